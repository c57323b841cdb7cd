/*
 * Supplies the dashboard's children, articles and vaccinations as LiveData and turns a child list
 * into gender counts. The constructor hooks each repository query into its own MediatorLiveData
 * once, and the getters hand those out for the screen to observe. The count fields start empty and
 * fill only once showChildrenCount is called with a list.
 */
package com.galvetix.vaccinations.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.galvetix.vaccinations.data.Article
import com.galvetix.vaccinations.data.ArticleRespository
import com.galvetix.vaccinations.data.Child
import com.galvetix.vaccinations.data.ChildRepository
import com.galvetix.vaccinations.data.ChildVaccination
import com.galvetix.vaccinations.data.ChildVaccinationRepository

class DashboardViewModel(
    private val childrenRepository: ChildRepository,
    private val articleRepository: ArticleRespository,
    private val childVaccinationRepository: ChildVaccinationRepository
) : ViewModel() {

    private val childrenList = MediatorLiveData<List<Child>>()
    private val articleList = MediatorLiveData<List<Article>>()
    private val childVaccinationList = MediatorLiveData<List<ChildVaccination>>()
    var childrenCount = ObservableField("")
    var girlCount = ObservableField("")
    var boyCount = ObservableField("")

    init {
        val children = childrenRepository.getChildren()
        childrenList.addSource(children, childrenList::setValue)

        val articles = articleRepository.getAllDefaultArticleList()
        articleList.addSource(articles, articleList::setValue)

        val vaccine = childVaccinationRepository.getAllDefaultVaccineList()
        childVaccinationList.addSource(vaccine, childVaccinationList::setValue)
    }

    fun getChildren(): MediatorLiveData<List<Child>> {
        return childrenList
    }

    fun getArticle(): MediatorLiveData<List<Article>> {
        return articleList
    }

    fun getChildrenVaccination(): MediatorLiveData<List<ChildVaccination>> {
        return childVaccinationList
    }

    /**
     * Counts gender with an exact, case-sensitive match on "Male". Every other value, including
     * "male" or a blank, counts as a girl, so the total is just the list size. Example: genders
     * Male, Female, male give boys 1, girls 2, total 3, and an empty list gives 0, 0, 0.
     */
    fun showChildrenCount(children: List<Child>) {
        var boy = 0
        var girl = 0
        children.forEach {
            if (it.gender == "Male") {
                boy++
            } else {
                girl++
            }
        }
        boyCount.set(boy.toString())
        girlCount.set(girl.toString())
        childrenCount.set((boy + girl).toString())
    }

}
