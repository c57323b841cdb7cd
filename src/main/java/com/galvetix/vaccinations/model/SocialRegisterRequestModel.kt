/*
 * Sign-up body for a social account: Gson writes the email, provider and provider id under
 * snake_case keys.
 */
package com.galvetix.vaccinations.model

import com.google.gson.annotations.SerializedName

data class SocialRegisterRequestModel(
    @SerializedName("email")
    var email: String?,
    @SerializedName("social_provider")
    var socialProvider: String,
    @SerializedName("social_provider_id")
    var socialProviderId: String?
)
