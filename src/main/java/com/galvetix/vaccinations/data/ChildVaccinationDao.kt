/*
 * Declares Room's generated queries over the childVaccination table, plus reads from the vaccine
 * and child tables and single-column updates used for syncing. Methods returning LiveData run
 * their query off the caller's thread and emit again when a queried table changes. The others run
 * on the calling thread.
 */
package com.galvetix.vaccinations.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface ChildVaccinationDao {
    @Insert
    fun insertAll(vaccines: List<ChildVaccination>)

    /**
     * Returns the SQLite rowid of the new row.
     */
    @Insert
    fun insert(vaccine: ChildVaccination) : Long

    /**
     * Matches the stored row by the primary key childvaccineId and overwrites every column; if no
     * row matches, nothing changes.
     */
    @Update
    fun updateChildVaccination(vaccine: ChildVaccination)

    @Query("SELECT * FROM vaccine")
    fun getAllVaccines(): LiveData<List<ChildVaccination>>

    @Query("SELECT * FROM vaccine")
    fun getAllDefaultVaccineList(): LiveData<List<ChildVaccination>>

    @Query("SELECT * FROM vaccine WHERE vaccineId = :childId")
    fun getAllDefaultVaccineListData(childId: String): ChildVaccination

    @Query("SELECT * FROM childVaccination")
    fun getAllVaccineList(): LiveData<List<ChildVaccination>>

    @Query("SELECT * FROM childVaccination")
    fun getAllVaccinations(): List<ChildVaccination>

    @Query("SELECT * FROM childVaccination WHERE childID = :childId ORDER BY date( :childId ) ASC")
    fun getVaccineList(childId: String): LiveData<List<ChildVaccination>>

    @Transaction
    @Query("SELECT * FROM childVaccination WHERE childID = :childId ")
    fun getVaccineListData(childId: String): List<ChildVaccination>

    /**
     * If a child has several vaccinations, only the first row the cursor returns is mapped.
     */
    @Query("SELECT * FROM childVaccination WHERE childID = :childId")
    fun getChildVaccineByChildId(childId: String): ChildVaccination

    @Query("SELECT * FROM childVaccination WHERE childvaccineId = :vaccineId")
    fun getVaccine(vaccineId: String): LiveData<ChildVaccination>

    @Query("SELECT * FROM childVaccination WHERE childvaccineId = :childvaccineId")
    fun getVaccinationById(childvaccineId: String): ChildVaccination

    @Query("SELECT * FROM childVaccination WHERE childvaccineId = :vaccineId")
    fun getVaccineData(vaccineId: String): ChildVaccination

    @Query("UPDATE childVaccination SET reminder = :checked WHERE childvaccineId = :vaccineId")
    fun setReminder(checked: Boolean, vaccineId: String)

    @Query("DELETE FROM childVaccination WHERE childID = :childId")
    fun deleteChildVaccinaitons(childId: String)

    @Query("SELECT * FROM child WHERE childId = :childId")
    fun getChildData(childId: String): Child

    @Query("UPDATE childVaccination SET field2 = :syncId, field3 = :isUpdated WHERE childvaccineId = :childVaccineId")
    fun updateChildVaccineBySyncId(childVaccineId: String, syncId: String, isUpdated: Int)

    @Query("UPDATE childVaccination SET field4 = :isUpdated  WHERE childvaccineId = :childVaccineId")
    fun updateChildVaccineByUpdation(childVaccineId: String, isUpdated: Int)

    /**
     * No WHERE clause, so this sets field3 on every row of the table.
     */
    @Query("UPDATE childVaccination SET field3 = :isUpdated")
    fun updateChildVaccineToZero(isUpdated: Int)

    /**
     * Returns rows whose field2 still equals 0; once updateChildVaccineBySyncId stores a sync id
     * there, those rows drop out of this result.
     */
    @Query("SELECT * FROM childVaccination WHERE field2 = 0")
    fun getChildVaccineBySyncId() : List<ChildVaccination>

    /**
     * Counterpart of updateChildVaccineByUpdation: rows leave this result once field4 is set to a
     * non-zero value.
     */
    @Query("SELECT * FROM childVaccination WHERE field4 = 0")
    fun getChildVaccineByUPdatingFlag() : List<ChildVaccination>

}
