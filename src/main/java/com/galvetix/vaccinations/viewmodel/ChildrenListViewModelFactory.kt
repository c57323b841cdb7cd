/*
 * Lets ViewModelProvider build a ChildrenListViewModel with its two repositories.
 */
package com.galvetix.vaccinations.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvetix.vaccinations.data.ChildRepository
import com.galvetix.vaccinations.data.ChildVaccinationRepository

class ChildrenListViewModelFactory(
    private val childrepository: ChildRepository,
    private val childvaccinationrepository: ChildVaccinationRepository
) :
    ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and returns a new ChildrenListViewModel on every call, sharing the
     * factory's repositories.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ChildrenListViewModel(childrepository, childvaccinationrepository) as T
    }
}
