/*
 * Builds a new ScheduleViewModel on the repository passed to the factory each time
 * ViewModelProvider calls create, whatever class it asks for.
 */
package com.galvetix.vaccinations.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvetix.vaccinations.data.ChildVaccinationRepository

class ScheduleViewModelFactory(
    private val repository: ChildVaccinationRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ScheduleViewModel(repository) as T
    }
}
