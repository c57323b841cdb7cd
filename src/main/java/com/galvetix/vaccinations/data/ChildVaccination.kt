/*
 * Defines the Room row for one vaccination record of a child, stored in the childVaccination table
 * and linked to a Child through childID. Room builds rows through the nine-argument primary
 * constructor and then fills the mutable date, flag and sync columns. The secondary constructors
 * let app code set some of those dates in one call. equals and hashCode look only at the nine
 * constructor values, so the mutable fields never affect equality.
 */
package com.galvetix.vaccinations.data

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index

@Entity(
    tableName = "childVaccination",
    primaryKeys = ["childvaccineId"],
    foreignKeys = [
        ForeignKey(
            entity = Child::class,
            parentColumns = ["childId"],
            childColumns = ["childID"]
        )
    ],
    indices = [Index(value = ["timestamp"], unique = true)]
)

data class ChildVaccination(
    val childvaccineId: String,
    val name: String,
    val description: String,
    val date: String,
    val reminder: Boolean,
    val vaccinationstatus: Int,
    val timestamp: Long,
    val childID: String,
    val vaccineId: String,
)

{
    @Ignore
    var isUpdated: Boolean = false
    var updatedDate: Long = 0
    var takenDate: Long = 0
    var dueDate: Long = 0
    var overDueDate: Long = 0

    /**
     * field2 to field5 are stored text columns. ChildVaccinationDao writes a sync id into field2
     * and numeric flags into field3 and field4, and selects rows where field2 or field4 equals 0.
     */
    var field2: String = ""
    var field3: String = ""
    var field4: String = ""
    var field5: String = ""
    var syncId: String = ""


    /**
     * Sets updatedDate and dueDate only; takenDate and overDueDate keep their default of 0.
     */
    @Ignore
    constructor(
        childvaccineId: String,
        name: String,
        description: String,
        date: String,
        reminder: Boolean,
        vaccinationstatus: Int,
        timestamp: Long,
        childID:String,
        vaccineId: String,
        updatedDate : Long,

        dueDate : Long

    ) : this(
        childvaccineId,
        name,
        description,
        date,
        reminder,
        vaccinationstatus,
        timestamp,
        childID,
        vaccineId
        ) {
        this.updatedDate = updatedDate
        this.dueDate = dueDate
    }
    @Ignore
    constructor(
        childvaccineId: String,
        name: String,
        description: String,
        date: String,
        reminder: Boolean,
        vaccinationstatus: Int,
        timestamp: Long,
        childID:String,
        vaccineId: String,
        updatedDate : Long,
        takenDate: Long,
        dueDate: Long

    ) : this(
        childvaccineId,
        name,
        description,
        date,
        reminder,
        vaccinationstatus,
        timestamp,
        childID,
        vaccineId
    ) {
        this.updatedDate = updatedDate
        this.takenDate = takenDate
        this.dueDate = dueDate
    }

    @Ignore
    constructor(
        childvaccineId: String,
        name: String,
        description: String,
        date: String,
        reminder: Boolean,
        vaccinationstatus: Int,
        timestamp: Long,
        childID:String,
        vaccineId: String,
        updatedDate : Long,
        takenDate: Long,
        dueDate: Long,
        overDueDate: Long

    ) : this(
        childvaccineId,
        name,
        description,
        date,
        reminder,
        vaccinationstatus,
        timestamp,
        childID,
        vaccineId
    ) {
        this.updatedDate = updatedDate
        this.takenDate = takenDate
        this.dueDate = dueDate
        this.overDueDate = overDueDate
    }

    override fun toString(): String {
        return "ChildVaccination(childvaccineId='$childvaccineId', name='$name', description='$description', date='$date', reminder=$reminder, vaccinationstatus=$vaccinationstatus, timestamp=$timestamp, childID='$childID', vaccineId='$vaccineId', updatedDate=$updatedDate, takenDate=$takenDate, dueDate=$dueDate, overDueDate=$overDueDate, isUpdated=$isUpdated, field2='$field2', field3='$field3', field4='$field4', field5='$field5', syncId='$syncId')"
    }

    /**
     * Two rows that differ only in the mutable fields, such as dueDate or syncId, compare equal
     * here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other is ChildVaccination){
            return childvaccineId == other.childvaccineId &&
                    name == other.name &&
                    description == other.description &&
                    date == other.date &&
                    reminder == other.reminder &&
                    vaccinationstatus == other.vaccinationstatus &&
                    timestamp == other.timestamp &&
                    childID == other.childID &&
                    vaccineId == other.vaccineId
                    }
        return  false
    }

    override fun hashCode(): Int {
        var result = childvaccineId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + date.hashCode()
        // A true reminder adds 1, which each of the four later steps multiplies by 31, so flipping
        // it shifts the result by 31^4 = 923521 (wrapping in Int).
        result = 31 * result + (if (reminder) 1 else 0)
        result = 31 * result + vaccinationstatus
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + childID.hashCode()
        result = 31 * result + vaccineId.hashCode()
        return result
    }


}
