/*
 * Exposes a child's vaccination list for the UI to observe: at construction it asks the repository
 * for that child's list and relays each emitted value through a mediator.
 */
package com.galvetix.vaccinations.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.galvetix.vaccinations.data.ChildVaccination
import com.galvetix.vaccinations.data.ChildVaccinationRepository

class VaccinationListViewModel(
    private val vaccineRepository: ChildVaccinationRepository,
    private val childId: String
): ViewModel() {
    /**
     * mediator that forwards the repository's vaccine list
     */
    private val vaccineList = MediatorLiveData<List<ChildVaccination>>()

    init {
        /**
         * attach source to vaccine
         */
        val source = vaccineRepository.getVaccineList(childId)
        // The mediator observes the source only while it has active observers of its own, so
        // values flow only while the UI is observing.
        vaccineList.addSource(source, Observer {
            vaccineList.value = it
        })
    }

    val vaccines: MediatorLiveData<List<ChildVaccination>>
        get() = vaccineList
}
