/*
 * Wraps ChildVaccinationDao behind a single shared instance and forwards each call to it, mostly
 * unchanged. setReminder, deleteChildVaccinaitons and updateChildVaccination pass their write to
 * runOnIoThread. Every other method, reads included, runs its DAO call on the caller's thread. The
 * sync helpers mark rows by writing 1 into field3 or field4, and clear field3 across the whole
 * table.
 */
package com.galvetix.vaccinations.data

import androidx.lifecycle.LiveData
import com.galvetix.vaccinations.utilities.runOnIoThread

class ChildVaccinationRepository private constructor(private val childVaccineDao: ChildVaccinationDao) {

    fun getAllDefaultVaccineList(): LiveData<List<ChildVaccination>> = childVaccineDao.getAllVaccines()

    fun getAllDefaultVaccineListData(childId: String): ChildVaccination =
        childVaccineDao.getAllDefaultVaccineListData(childId)

    /**
     * This is a getter, so each read runs getAllVaccineList again and returns a new LiveData.
     */
    val allVaccineList: LiveData<List<ChildVaccination>> get() = childVaccineDao.getAllVaccineList()

    fun getVaccineListData(childId:String) : List<ChildVaccination> = childVaccineDao.getVaccineListData(childId)

    fun getVaccineList(childId: String): LiveData<List<ChildVaccination>> {
        return childVaccineDao.getVaccineList(childId)
    }

    fun getVaccines(vaccineId: String): LiveData<ChildVaccination> {
        return childVaccineDao.getVaccine(vaccineId)
    }

    fun getVaccinationById(vaccineId: String): ChildVaccination {
        return childVaccineDao.getVaccinationById(vaccineId)
    }

    fun getVaccineData(vaccineId: String): ChildVaccination {
       return childVaccineDao.getVaccineData(vaccineId)
    }

    fun setReminder(checked: Boolean, vaccineId: String) {
        runOnIoThread {
            childVaccineDao.setReminder(checked, vaccineId)
        }
    }

    fun deleteChildVaccinaitons(childId: String) {
        runOnIoThread {
            childVaccineDao.deleteChildVaccinaitons(childId)
        }
    }

    fun updateChildVaccination(vaccine: ChildVaccination) {
        runOnIoThread {  childVaccineDao.updateChildVaccination(vaccine) }
    }

    /**
     * Unlike the other writes, this insert runs on the caller's thread, and any constraint error
     * is thrown to the caller.
     */
    fun storeVaccination(vaccine: ChildVaccination) {
        childVaccineDao.insert(vaccine)
    }

    fun getChildVaccineBySyncId() : List<ChildVaccination> {
        return childVaccineDao.getChildVaccineBySyncId()
    }

    fun getChildVaccineByUpdation() : List<ChildVaccination> {
        return childVaccineDao.getChildVaccineByUPdatingFlag()
    }

    fun getChildVaccinations(): List<ChildVaccination> {
        return childVaccineDao.getAllVaccinations()
    }

    /**
     * childId is passed as the childvaccineId key, so it selects one vaccination row, not a child.
     */
    fun updateChildVaccineSyncId(childId: String, syncId: String) {
        childVaccineDao.updateChildVaccineBySyncId(childId, syncId, 1)
    }

    fun updateChildVaccineToZero() {
        childVaccineDao.updateChildVaccineToZero(0)
    }

    fun updateChildVaccineUpdation(childId: String, update: Boolean) {
        childVaccineDao.updateChildVaccineByUpdation(childId, 1)
    }

    /**
     * Returns the Child row itself from the child table, via getChildData.
     */
    fun getChildVaccineByChildId(childId: String): Child {
        return childVaccineDao.getChildData(childId)
    }

    companion object {
        // For Singleton instantiation
        @Volatile private var instance: ChildVaccinationRepository? = null

        fun getInstance(childVaccineDao: ChildVaccinationDao) =
                instance ?: synchronized(this) {
                    instance ?: ChildVaccinationRepository(childVaccineDao).also { instance = it }
                }
    }





}
