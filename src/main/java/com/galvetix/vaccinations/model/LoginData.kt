/*
 * Wraps the user object from a login reply; user may be null.
 */
package com.galvetix.vaccinations.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LoginData(
	@field:SerializedName("user")
	val user: User?
):Serializable
