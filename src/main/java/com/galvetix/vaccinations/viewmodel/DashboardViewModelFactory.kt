/*
 * Lets ViewModelProvider build a DashboardViewModel from its three repositories.
 */
package com.galvetix.vaccinations.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvetix.vaccinations.data.ArticleRespository
import com.galvetix.vaccinations.data.ChildRepository
import com.galvetix.vaccinations.data.ChildVaccinationRepository

class DashboardViewModelFactory(
    private val childRepository: ChildRepository,
    private val articleRepository: ArticleRespository,
    private val childVaccinationRepository: ChildVaccinationRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and returns a new DashboardViewModel on every call, passing the
     * repositories in the order its constructor takes them.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DashboardViewModel(childRepository, articleRepository,childVaccinationRepository) as T
    }
}
