package com.galvetix.vaccinations.model

import com.google.gson.annotations.SerializedName

/**
 * Response model for child vaccines API
 * Matches the JSON structure from the API
 */
data class ChildVaccineResponseModel(
	@SerializedName("child")
	var child: List<ChildVaccine>
)
