/*
 * Generic API reply; JSON status becomes code, both null when absent.
 */
package com.galvetix.vaccinations.model

import com.google.gson.annotations.SerializedName

data class GeneralResponse(
    @SerializedName("status")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null

)
