/*
 * Gson request body that sends the numeric user id under the user_id key.
 */
package com.galvetix.vaccinations.model

import com.google.gson.annotations.SerializedName

data class ProfileRequestModel(
    @SerializedName("user_id")
    val userId: Int
)
