/*
 * Supplies the ViewModel provider with an EditChildDetailViewModel built from the stored
 * repository and child id, cast unchecked to the requested class.
 */
package com.galvetix.vaccinations.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvetix.vaccinations.data.ChildRepository

class EditChildDetailViewModelFactory(
    private val childRepository: ChildRepository
, private val childId: String) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return EditChildDetailViewModel(childRepository, childId) as T
    }
}
