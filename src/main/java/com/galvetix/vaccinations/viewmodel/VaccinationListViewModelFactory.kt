/*
 * Builds a VaccinationListViewModel with the repository and child id it holds, because the view
 * model needs constructor arguments.
 */
package com.galvetix.vaccinations.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galvetix.vaccinations.data.ChildVaccinationRepository

/**
 * For passing parameter to view model
 */
class VaccinationListViewModelFactory(
    private val repository: ChildVaccinationRepository,
    private val childId: String
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is not checked, so the cast assumes the caller asks for
        // VaccinationListViewModel.
        return VaccinationListViewModel(repository, childId) as T
    }
}
