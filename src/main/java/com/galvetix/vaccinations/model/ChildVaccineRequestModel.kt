/*
 * Carries a vaccine entry to send to the API under the snake_case keys below; unlike ChildVaccine,
 * it has no timestamps and takes id as a String.
 */
package com.galvetix.vaccinations.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ChildVaccineRequestModel(
	@SerializedName("child_id")
	var childId: String,

	@SerializedName("child_local_id")
	var childLocalId: String,

	@SerializedName("date")
	var date: String,

	@SerializedName("description")
	var description: String,

	@SerializedName("name")
	var name: String,

	@SerializedName("reminder")
	var reminder: String,

	@SerializedName("status")
	var status: String,

	 @SerializedName("id")
	var id:String
) :Serializable {
	/**
	 * Lists all eight fields, each value quoted.
	 */
	override fun toString(): String {
		return "ChildVaccineRequestModel(childId='$childId', childLocalId='$childLocalId', date='$date', description='$description', name='$name', reminder='$reminder', status='$status', id='$id')"
	}
}
