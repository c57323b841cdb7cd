/*
 * Gson mapping of a user profile returned by the server, with each snake_case JSON key bound to a
 * camelCase property through SerializedName.
 */
package com.galvetix.vaccinations.model

import com.google.gson.annotations.SerializedName

/**
 * Only the social login fields are declared nullable, but Gson does not enforce Kotlin
 * nullability, so a key missing from the response can still leave null in a non-null String
 * property.
 */
data class ProfileResponseModel(
    @SerializedName("counter")
    val counter: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("facebook_id")
    val facebookId: String?,
    @SerializedName("father_name")
    val fatherName: String,
    @SerializedName("google_id")
    val googleId: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("mother_name")
    val motherName: String,
    @SerializedName("otp")
    val otp: String,
    @SerializedName("password_reset_token")
    val passwordResetToken: String,
    @SerializedName("phone_no")
    val phoneNo: String,
    @SerializedName("social_provider")
    val socialProvider: String?,
    @SerializedName("social_provider_id")
    val socialProviderId: String?,
    @SerializedName("status")
    val status: String,
    @SerializedName("study_id")
    val studyId: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("user_status")
    val userStatus: String
)
