/*
 * Defines the Room row for the vaccine table, keyed by vaccineId, with value equality over all
 * three columns.
 */
package com.galvetix.vaccinations.data

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "vaccine")
data class Vaccine (
    @PrimaryKey
    @NonNull
    val vaccineId : String,
    val name : String,
    val description : String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other is Vaccine){
            return vaccineId == other.vaccineId &&
                    name == other.name &&
                    description == other.description
        }
        return false
    }

    /**
     * Combines the same three fields that equals compares, using a multiplier of 31, so equal
     * vaccines hash alike.
     */
    override fun hashCode(): Int {
        var result = vaccineId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return "Vaccine(vaccineId=$vaccineId, name=$name, description=$description)"
    }


}
