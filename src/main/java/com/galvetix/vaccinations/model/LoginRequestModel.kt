/*
 * Gson request body for login that maps camelCase properties to snake_case JSON keys; studyId
 * defaults to null, and userId and email default to empty strings.
 */
package com.galvetix.vaccinations.model

import com.google.gson.annotations.SerializedName

data class LoginRequestModel(
    @SerializedName("father_name")
    var fatherName: String,
    @SerializedName("mother_name")
    var motherName: String,
    @SerializedName("phone_no")
    var phoneNo: String,
    @SerializedName("study_id")
    var studyId: String? = null,
    @SerializedName("user_id")
    var userId: String = "",
    @SerializedName("email")
    var email: String = ""
)
