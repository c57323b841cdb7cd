/*
 * Exposes the repository's default vaccine list through a MediatorLiveData that copies each
 * emission of that source into its own value.
 */
package com.galvetix.vaccinations.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.galvetix.vaccinations.data.ChildVaccination
import com.galvetix.vaccinations.data.ChildVaccinationRepository

class ScheduleViewModel(private val vaccineRepository: ChildVaccinationRepository) : ViewModel()
{
    // Add live data to hold vaccine data
    private val vaccineList = MediatorLiveData<List<ChildVaccination>>()

    val vaccines: MediatorLiveData<List<ChildVaccination>>
        get() = vaccineList

    init
    {
        val observedVaccines = vaccineRepository.getAllDefaultVaccineList()

        // The source is observed only while vaccines has active observers.
        vaccineList.addSource(observedVaccines) {
            vaccineList.value = it
        }
    }
}
