package com.galvetix.vaccinations.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galvetix.vaccinations.data.ChildVaccinationRepository

/**
 * To pass a param (vaccine id) to view model class, a custom factory is needed
 */
class VaccinationDetailViewModelFactory(
    private val childVaccineRepository: ChildVaccinationRepository,
    private val vaccineId: String
): ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored, so the unchecked cast holds only when VaccinationDetailViewModel is
     * requested.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return VaccinationDetailViewModel(childVaccineRepository, vaccineId) as T
    }
}
