/*
 * Holds one child record that Gson maps to and from JSON, with each property tied to its exact key
 * such as dateofbirth or user_id.
 */
package com.galvetix.vaccinations.model

import com.google.gson.annotations.SerializedName

data class Child(
        @SerializedName("addedOnDate") var addedOnDate: String,
        @SerializedName("dateofbirth") var dateofbirth: String,
        @SerializedName("gender") var gender: Int,
        @SerializedName("name") var name: String,
        @SerializedName("user_id") var userId: Int,
        @SerializedName("child_id")  var childId: Integer

) {
    /**
     * Lists every constructor property, so it needs updating when a property is added.
     */
    override fun toString(): String {
        return "Child(addedOnDate='$addedOnDate', dateofbirth='$dateofbirth', gender=$gender, name='$name', userId=$userId, childId=$childId)"
    }
}
