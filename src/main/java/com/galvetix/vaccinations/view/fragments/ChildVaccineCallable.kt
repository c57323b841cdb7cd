/*
 * Wraps a repository lookup of one child vaccination, keyed by vaccine id, in a Callable so it can
 * run on a background scheduler.
 */
package com.galvetix.vaccinations.view.fragments

import com.galvetix.vaccinations.data.ChildVaccination
import com.galvetix.vaccinations.data.ChildVaccinationRepository

import java.util.concurrent.Callable

internal class ChildVaccineCallable(private val repository: ChildVaccinationRepository, private val vaccineId: String) :
    Callable<ChildVaccination> {
    override fun call(): ChildVaccination {
        return repository.getVaccineData(vaccineId)
    }
}
