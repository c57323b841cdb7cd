/*
 * Room entity for a child row; the properties declared in the body are still stored as columns, so
 * a new Child starts with field1 "0" and an empty syncId.
 */
package com.galvetix.vaccinations.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "child")
data class Child(
        @PrimaryKey val childId : String,
        val name: String,
        val gender: String,
        val dateofbirth : String,
        val addedon : Long){

    var field1 = "0"
    var field2 = ""
    var field3 = ""
    var field4 = ""
    var field5 = ""
    var syncId = ""

    /**
     * Written by hand because a data class's generated toString covers only constructor properties
     * and would leave out the body fields.
     */
    override fun toString(): String {
        return "Child(childId='$childId', name='$name', gender='$gender', dateofbirth='$dateofbirth', addedon=$addedon, field1='$field1', field2='$field2', field3='$field3', field4='$field4', field5='$field5', syncId='$syncId')"
    }
}
