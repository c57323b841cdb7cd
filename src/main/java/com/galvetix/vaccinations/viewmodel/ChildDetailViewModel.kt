/*
 * Exposes one child's record as LiveData and deletes that child together with its vaccinations.
 */
package com.galvetix.vaccinations.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.galvetix.vaccinations.data.Child
import com.galvetix.vaccinations.data.ChildRepository
import com.galvetix.vaccinations.data.ChildVaccinationRepository

class ChildDetailViewModel(
    private val childRepository: ChildRepository,
    private val childVaccineRepository: ChildVaccinationRepository,
    childId: String
) :
    ViewModel() {
    val child: LiveData<Child> = childRepository.getChild(childId)
    /**
     * Deletes from both repositories by the id passed here, which need not match the childId the
     * constructor loaded.
     */
    fun deleteChild(childId: String) {
        childRepository.deleteChildData(childId)
        childVaccineRepository.deleteChildVaccinaitons(childId)
    }

    /**
     * Same LiveData object as child.
     */
    val childDetail: LiveData<Child>
        get() = child
}
