/*
 * Lets ViewModelProvider build a ChildDetailViewModel, whose constructor arguments the default
 * factory cannot supply.
 */
package com.galvetix.vaccinations.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvetix.vaccinations.data.ChildRepository
import com.galvetix.vaccinations.data.ChildVaccinationRepository

class ChildDetailViewModelFactory(
    private val childRepository: ChildRepository,
    private val childVaccineRepository: ChildVaccinationRepository,
    private val childId: String
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and returns a new ChildDetailViewModel on every call, built from the
     * values this factory was given.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ChildDetailViewModel(
            childRepository,
            childVaccineRepository,
            childId
        ) as T
    }
}
