/*
 * Describes a child for Gson to serialize. userId and dateOfBirth go out under the keys user_id
 * and dateofbirth, and serverChildId goes out as id.
 */
package com.galvetix.vaccinations.model

import com.google.gson.annotations.SerializedName

data class ChildRequestModel(
        @SerializedName("name") var name: String,
        @SerializedName("gender") var gender: Int,
        @SerializedName("user_id") var userId: String,
        @SerializedName("dateofbirth") var dateOfBirth: String,
        @SerializedName("addedOnDate") var addedOnDate: String,
        var childId: String,
        @SerializedName("id") var serverChildId: String
) {
    override fun toString(): String {
        return "ChildRequestModel(name='$name', gender=$gender, userId='$userId', dateOfBirth='$dateOfBirth', addedOnDate='$addedOnDate', childId='$childId', serverChildId='$serverChildId')"
    }
}
