/*
 * Builds repositories and ViewModel factories from a Context for the screens. Each repository
 * getter gets the AppDatabase through its getInstance with the context, takes the matching DAO,
 * and hands it to that repository's getInstance. Each provide method combines those repositories,
 * plus any child or vaccine ID, into one factory. Nothing is cached here, so repeated calls return
 * whatever the getInstance methods return. The login repository is the one exception that needs no
 * context.
 */
package com.galvetix.vaccinations.utilities

import android.content.Context

import com.galvetix.vaccinations.api.repository.LoginRepository
import com.galvetix.vaccinations.data.AppDatabase
import com.galvetix.vaccinations.data.ArticleRespository
import com.galvetix.vaccinations.data.ChildRepository
import com.galvetix.vaccinations.data.ChildVaccinationRepository
import com.galvetix.vaccinations.data.VaccineRepository
import com.galvetix.vaccinations.viewmodel.ChildDetailViewModelFactory
import com.galvetix.vaccinations.viewmodel.ChildrenListViewModelFactory
import com.galvetix.vaccinations.viewmodel.DashboardViewModelFactory
import com.galvetix.vaccinations.viewmodel.EditChildDetailViewModelFactory
import com.galvetix.vaccinations.viewmodel.ScheduleViewModelFactory
import com.galvetix.vaccinations.viewmodel.VaccinationDetailViewModelFactory
import com.galvetix.vaccinations.viewmodel.VaccinationListViewModelFactory

/**
 * Holds no state; each call builds the whole chain again from the Context it is given.
 */
object InjectorUtils {


    fun getVaccinationRepository(context: Context): VaccineRepository {
        return VaccineRepository.getInstance(
            AppDatabase.getInstance(context).vaccineDao()
        )
    }

    fun getChildVaccinationRepository(context: Context): ChildVaccinationRepository {
        return ChildVaccinationRepository.getInstance(
            AppDatabase.getInstance(context).childVaccinationDao()
        )
    }

    /**
     * The childId is passed through unchanged, and the factory gets the child-vaccination
     * repository, not VaccineRepository.
     */
    fun provideVaccinationListViewModelFactory(
            context: Context,
            childId:String
    ): VaccinationListViewModelFactory {
        val repository = getChildVaccinationRepository(context)

        return VaccinationListViewModelFactory(repository,childId)
    }

    fun provideScheduleViewModelFactory(context:Context): ScheduleViewModelFactory {

        val repository = getChildVaccinationRepository(context)
        return ScheduleViewModelFactory(repository)
    }

    /**
     * The vaccineId goes to the factory as it is; this screen also reads through the
     * child-vaccination repository.
     */
    fun provideVaccineDetailViewModelFactory(context: Context,vaccineId:String): VaccinationDetailViewModelFactory {
        return VaccinationDetailViewModelFactory(getChildVaccinationRepository(context),
            vaccineId)
    }

    fun provideChildDetailViewModelFactory(context: Context,childId:String): ChildDetailViewModelFactory {
        // Needs two repositories, both built from the same Context, plus the child ID.
        return ChildDetailViewModelFactory(getChildRepository(context),getChildVaccinationRepository(context),childId)
    }

    fun getChildRepository(context: Context): ChildRepository {
        val dao = AppDatabase.getInstance(context).childDao()
        return ChildRepository.getInstance(dao)
    }

    fun getArticleRepository(context: Context):ArticleRespository{
        val dao = AppDatabase.getInstance(context).articleDao()
        return ArticleRespository.getInstance(dao)
    }

    /**
     * The list factory pairs the child repository with the child-vaccination one, so it can read
     * vaccination data for each child.
     */
    fun provideChildrenListViewModelFactory(context: Context): ChildrenListViewModelFactory{
        val childRepository=getChildRepository(context)
        val vaccineRepository = getChildVaccinationRepository(context)
        return ChildrenListViewModelFactory(childRepository,vaccineRepository)
    }
    /**
     * The dashboard combines three repositories, and its vaccine source is again the
     * child-vaccination repository, not VaccineRepository.
     */
    fun provideDashboardViewModelFactory(context: Context): DashboardViewModelFactory {
        val childRepository=getChildRepository(context)
        val articleRepository=getArticleRepository(context)
        val vaccineRepository = getChildVaccinationRepository(context)
        return DashboardViewModelFactory(childRepository,articleRepository,vaccineRepository)
    }


    /**
     * Only the child repository is needed here, together with the ID of the child being edited.
     */
    fun provideEditChildDetailViewModelFactory(context: Context,childId: String): EditChildDetailViewModelFactory {
        val childRepository=getChildRepository(context)
        return EditChildDetailViewModelFactory(childRepository,childId)
    }


    /**
     * Takes no Context, unlike the other getters, because LoginRepository.getInstance takes no
     * arguments.
     */
    fun getLoginRepository(
    ): LoginRepository {
        return LoginRepository.getInstance()
    }

}
