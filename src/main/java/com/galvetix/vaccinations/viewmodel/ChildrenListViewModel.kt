/*
 * Keeps the list of all children as LiveData and deletes a child. Observers hold on to the single
 * MediatorLiveData, children, while the repository query feeding it can be swapped. A screen
 * therefore keeps the same observer across deletes.
 */
package com.galvetix.vaccinations.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.galvetix.vaccinations.data.Child
import com.galvetix.vaccinations.data.ChildRepository
import com.galvetix.vaccinations.data.ChildVaccinationRepository

class ChildrenListViewModel(
    private val childrenRepository: ChildRepository,
    private val childvaccinationrepository: ChildVaccinationRepository
) :
    ViewModel() {
    private val childrenList = MediatorLiveData<List<Child>>()
    /**
     * The query currently feeding childrenList, which deleteChild replaces.
     */
    private var childrenSource = childrenRepository.getChildren()

    init {
        childrenList.addSource(childrenSource, childrenList::setValue)
    }

    val children: MediatorLiveData<List<Child>>
        get() = childrenList

    /**
     * Deletes the child and its vaccinations, then attaches a fresh children query in place of the
     * last one.
     */
    fun deleteChild(childId: String) {
        childrenRepository.deleteChildData(childId)
        childvaccinationrepository.deleteChildVaccinaitons(childId)
        // Detaching the old query first stops it from still pushing values into childrenList
        // alongside the new one.
        childrenList.removeSource(childrenSource)
        childrenSource = childrenRepository.getChildren()
        childrenList.addSource(childrenSource, childrenList::setValue)
    }

}
