/*
 * Backs the detail view for one child vaccination. It exposes the stored record as LiveData and
 * holds observable display state for the description and checkbox. It writes reminder changes
 * through the repository and loads the child's birth date off the main thread into childDOB.
 */
package com.galvetix.vaccinations.viewmodel

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.galvetix.vaccinations.data.ChildVaccination
import com.galvetix.vaccinations.data.ChildVaccinationRepository
import com.galvetix.vaccinations.utilities.InjectorUtils
import com.galvetix.vaccinations.view.fragments.VaccinationDetailFragment
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale

class VaccinationDetailViewModel(private val childVaccineRepository: ChildVaccinationRepository,
                                 private val vaccineId: String): ViewModel()
{
    val vaccine: LiveData<ChildVaccination> = childVaccineRepository.getVaccines(vaccineId)

     /**
      * Starts at two lines; showAnimation raises it to Int.MAX_VALUE, which leaves the description
      * effectively unlimited, and shows the checkbox.
      */
     var desLineLength = ObservableField<Int>(2)
     var checkboxVisible = ObservableField<Boolean>(false)

    var vaccineStatus = ObservableField<Int>(1)

    var childDOB:Long = 0

    fun getChildVaccine(): LiveData<ChildVaccination>
    {
        return vaccine
    }

    fun showAnimation()
    {
        desLineLength.set(Int.MAX_VALUE)
        checkboxVisible.set(true)
    }

    fun addReminder(checked: Boolean)
    {
        val value = vaccine.value
        // Skips the write when the loaded record already holds the requested value. If nothing has
        // loaded yet, it always writes.
        if(value == null || value.reminder != checked)
        {
            childVaccineRepository.setReminder(checked, vaccineId)
        }
    }

    fun getChildBirthDate(vaccinationDetailFragment: VaccinationDetailFragment, childId: String)
    {
        val context = vaccinationDetailFragment.requireActivity()
        val childRepository = InjectorUtils.getChildRepository(context)

        // getChildData runs on the io scheduler and its result arrives on the main thread. Lookup
        // errors are ignored, which leaves childDOB unchanged, or 0 if it was never set.
        val childLookup = Single.fromCallable { childRepository.getChildData(childId) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        childLookup.subscribeBy(
                onSuccess = { childData ->
                    if(childData != null && !TextUtils.isEmpty(childData.dateofbirth))
                    {
                        // Parses day-month-year text. For example, "05-03-2020" becomes 5 March
                        // 2020 at midnight in the default time zone, stored as epoch milliseconds.
                        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.US)
                        val parsedDate = sdf.parse(childData.dateofbirth)

                        childDOB = parsedDate.time
                    }
                },
                onError = { }
        )
    }
}
