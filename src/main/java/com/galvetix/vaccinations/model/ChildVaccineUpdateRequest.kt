/*
 * Minimal body for changing one vaccine's status, identified by its id as a String.
 */
package com.galvetix.vaccinations.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Request model for updating vaccine status
 */
data class ChildVaccineUpdateRequest(
    @SerializedName("id")
    var id: String,

    @SerializedName("status")
    var status: String
) : Serializable {
    /**
     * Shows both fields, quoted.
     */
    override fun toString(): String {
        return "ChildVaccineUpdateRequest(id='$id', status='$status')"
    }
}
