/*
 * Holds one child's vaccine record as parsed by Gson, which maps each snake_case JSON key in
 * @SerializedName onto its camelCase property, so the annotation strings, not the property names,
 * fix the wire format; id is an Int here.
 */
package com.galvetix.vaccinations.model

import com.google.gson.annotations.SerializedName

/**
 * Data class representing a child vaccine record from the API
 */
data class ChildVaccine(
    @SerializedName("child_id")
    var childId: String,

    @SerializedName("child_local_id")
    var childLocalId: String,

    @SerializedName("created_at")
    var createdAt: String,

    @SerializedName("date")
    var date: String,

    @SerializedName("description")
    var description: String,

    @SerializedName("id")
    var id: Int,

    @SerializedName("name")
    var name: String,

    @SerializedName("reminder")
    var reminder: String,

    @SerializedName("status")
    var status: String,

    @SerializedName("updated_at")
    var updatedAt: String
) {
    /**
     * Prints every field in declaration order, with most string values quoted.
     */
    override fun toString(): String {
        return "ChildVaccine(childId='$childId', childLocalId='$childLocalId', createdAt='$createdAt', date='$date', description=$description, id=$id, name='$name', reminder='$reminder', status='$status', updatedAt='$updatedAt')"
    }
}
