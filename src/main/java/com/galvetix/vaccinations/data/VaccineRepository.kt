/*
 * Wraps a VaccineDao in one shared repository. Reads are passed straight to the DAO, and
 * storeVaccination hands its insert to runOnIoThread.
 */
package com.galvetix.vaccinations.data

import androidx.lifecycle.LiveData
import com.galvetix.vaccinations.utilities.runOnIoThread

class VaccineRepository private constructor(private val vaccineDao: VaccineDao) {

    fun getAllDefaultVaccineList() = vaccineDao.getAllDefaultVaccineList()

    fun getAllDefaultVaccineNameList(childId: String) = vaccineDao.getAllDefaultVaccineDataList(childId)

    fun getVaccineList() = vaccineDao.getVaccineList()

    fun getVaccines(vaccineId:String):LiveData<Vaccine> = vaccineDao.getVaccine(vaccineId)

    fun getVaccineData(vaccineId:String):Vaccine = vaccineDao.getVaccineData(vaccineId)

    fun storeVaccination(vaccine: Vaccine) {
        runOnIoThread {
            vaccineDao.insert(vaccine)
        }
    }

    companion object {

        @Volatile private var instance: VaccineRepository? = null

        /**
         * The first check skips the lock once an instance exists. The second stops two racing
         * threads from each building one. A later call with a different DAO still gets the first
         * instance.
         */
        fun getInstance(vaccineDao: VaccineDao) =
                instance ?: synchronized(this) {
                    instance ?: VaccineRepository(vaccineDao).also { instance = it }
                }
    }
}
