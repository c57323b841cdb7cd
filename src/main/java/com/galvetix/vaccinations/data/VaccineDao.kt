/*
 * Declares Room's inserts and reads for the vaccine table, with LiveData variants that re-emit
 * when the table changes.
 */
package com.galvetix.vaccinations.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface VaccineDao {
    @Insert
    fun insertAll(vaccines: List<Vaccine>)

    @Insert
    fun insert(vaccine: Vaccine)

    @Query("SELECT * FROM vaccine")
    fun getAllDefaultVaccineList(): LiveData<List<Vaccine>>

    /**
     * vaccineId is the primary key, so the list holds at most one vaccine; an unknown id gives an
     * empty list.
     */
    @Query("SELECT * FROM vaccine WHERE vaccineId = :childId")
    fun getAllDefaultVaccineDataList(childId: String): List<Vaccine>

    @Query("SELECT * FROM vaccine WHERE vaccineId = :vaccineId")
    fun getVaccine(vaccineId: String): LiveData<Vaccine>

    @Query("SELECT * FROM vaccine WHERE vaccineId = :vaccineId")
    fun getVaccineData(vaccineId: String): Vaccine

    @Query("SELECT * FROM vaccine")
    fun getVaccineList(): LiveData<List<Vaccine>>


}
