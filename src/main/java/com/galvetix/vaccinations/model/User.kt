/*
 * Models a user record parsed with Gson, holding the user's children and each child's vaccine
 * entries. Every class is Serializable, so Java serialization can write a User together with its
 * children and vaccines.
 */
package com.galvetix.vaccinations.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills id from either the user_id or the id key. Children arrive under child.
 */
data class User(
    @SerializedName("created_at")
    var createdAt: String?,
    @SerializedName("father_name")
    var fatherName: String?,
    @SerializedName(value = "user_id", alternate = ["id"])
    var id: Int,
    @SerializedName("mother_name")
    var motherName: String?,
    @SerializedName("otp")
    var otp: String?,
    @SerializedName("phone_no")
    var phoneNo: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("study_id")
    var studyId: String?,
    @SerializedName("updated_at")
    var updatedAt: String?,
    @SerializedName("child")
    var child: ArrayList<Child>,
    @SerializedName("social_provider")
    val socialProvider: String?,
    @SerializedName("social_provider_id")
    val socialProviderId: String?,
    @SerializedName("email")
    val email: String
    ): Serializable
{

    // One child of the user. When the JSON leaves out vacine, this list can be null.
    data class Child(
        @SerializedName("child_id")
        var childId: Int?,
        @SerializedName("name")
        var name: String?,
        @SerializedName("gender")
        @Expose
        var gender: String?,
        @SerializedName("dateofbirth")
        var dateofbirth: String?,
        @SerializedName("addedOnDate")
        var addedOnDate: String?,
        @SerializedName("user_id")
        var userId: Int?,
        @SerializedName("vacine")
        var vacine: List<Vacine>?
    ): Serializable
    {
        // Vacine is an inner class, so each instance holds a reference to its enclosing Child.
        // Java serialization writes that Child along with the Vacine.
        inner class Vacine(): Serializable{
            @Expose
            @SerializedName("id")
            var id: Int? = null

            @Expose
            @SerializedName("name")
            var name: String? = null

            @Expose
            @SerializedName("description")
            var description: String? = null

            @Expose
            @SerializedName("date")
            var date: String? = null

            @Expose
            @SerializedName("reminder")
            var reminder: String? = null

            @Expose
            @SerializedName("child_id")
            var childId: Int? = null

            @Expose
            @SerializedName("status")
            var status: String? = ""

            /**
             * Written by hand because Vacine is not a data class. It prints the seven mapped
             * fields and leaves out the enclosing Child.
             */
            override fun toString(): String {
                return "Vacine(id=$id, name=$name, description=$description, date=$date, reminder=$reminder, childId=$childId, status=$status)"
            }
        }
    }
}
