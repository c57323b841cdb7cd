/*
 * ViewModel for the add-vaccine screen. It checks the name and date typed into data-bound fields,
 * saves a ChildVaccination row on an IO thread, and then either closes the screen (past dates) or
 * schedules a reminder (future dates), after which it hands the saved row to VAccinationService.
 * Description and id lookups read two maps filled by getVaccinationListFromDataBase, so that load
 * has to finish before saving or the lookups miss. getChildBirthDate separately fills childDOB.
 */
package com.galvetix.vaccinations.viewmodel

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.galvetix.vaccination.R
import com.galvetix.vaccinations.data.ChildVaccination
import com.galvetix.vaccinations.model.ChildVaccineRequestModel
import com.galvetix.vaccinations.service.VAccinationService
import com.galvetix.vaccinations.utilities.InjectorUtils
import com.galvetix.vaccinations.utilities.NotificationUtils
import com.galvetix.vaccinations.utilities.Utils
import com.galvetix.vaccinations.view.fragments.AddVaccineFragment
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AddVaccineViewModel : ViewModel() {

    var vaccineName: ObservableField<String> = ObservableField("")
    var vaccineDate: ObservableField<String> = ObservableField("")
    /**
     * Honoured only for future dates; a date already past is always stored with reminder false.
     */
    var vaccineReminder: Boolean = true
    var vaccineNameError: ObservableField<String> = ObservableField("")
    var vaccineDateError: ObservableField<String> = ObservableField("")
    /**
     * Stored as the row's vaccinationstatus; saving unwraps it with !!, so it must never be set to
     * null.
     */
    var vaccineStatus: ObservableField<Int> = ObservableField(1)
    /**
     * Epoch milliseconds of the child's birth date; stays 0 until getChildBirthDate succeeds with
     * a non-empty date.
     */
    var childDOB: Long = 0
    /**
     * Keyed by vaccine name. Insertion order is kept, so getVaccinationList returns names in load
     * order. A repeated name keeps the last loaded value.
     */
    private var predefinedvaccinationdescription: LinkedHashMap<String, String> = LinkedHashMap()
    private var predefinedvaccinationid: LinkedHashMap<String, String> = LinkedHashMap()

    /**
     * The name is checked before the date, so at most one error shows at a time and the other is
     * cleared. Both fields are unwrapped with !!, so they must hold a string, not null.
     */
    fun saveNewVaccination(requireActivity: FragmentActivity, childId: String) {
        when {
            vaccineName.get()!!.isEmpty() -> {
                vaccineDateError.set("")
                vaccineNameError.set(
                    requireActivity.getString(R.string.validation_str_vacc_name)
                        .toString()
                )
            }
            vaccineDate.get()!!.isEmpty() -> {
                vaccineNameError.set("")
                vaccineDateError.set(
                    requireActivity.getString(R.string.validation_str_vacc_date)
                        .toString()
                )
            }
            else -> {
                vaccineNameError.set("")
                vaccineDateError.set("")
                saveVaccinationToDatabase(
                    requireActivity,
                    childId,
                    vaccineName.get().toString(),
                    getVaccinationDescription(),
                    vaccineDate.get().toString(),
                    vaccineReminder
                )
            }
        }

    }

    private fun saveVaccinationToDatabase(
        requireActivity: FragmentActivity,
        childId: String,
        vaccineName: String,
        vaccineDesc: String,
        vaccineDate: String,
        vaccineReminder: Boolean
    ) {
        // The "hh" and "a" patterns read a 12-hour clock. Appending "12:00 PM" pins every entered
        // day to local noon. Input not in dd-MM-yyyy throws ParseException, which is not caught
        // here.
        val sdf = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US)
        // The current milliseconds make the id unique per save, in the form name_date@millis. The
        // same id is passed to setNotification.
        var mdate = System.currentTimeMillis()
        val dateObject: Date = sdf.parse("$vaccineDate 12:00 PM")

        val currentDate = Calendar.getInstance().time
        // The comparison is against noon of the chosen day. A day whose noon has passed is saved
        // without a reminder. A later one keeps the user's reminder flag and gets a notification.
        if (currentDate.after(dateObject)) {
            val childVaccination = ChildVaccination(
                vaccineName + "_" + vaccineDate + "@" + mdate,
                vaccineName, vaccineDesc, vaccineDate, false, vaccineStatus.get()!!, dateObject.time,
                childId, getVaccinationId()
            )
            val childVaccinationRepository =
                InjectorUtils.getChildVaccinationRepository(requireActivity)
            val deferred = Single.fromCallable { childVaccinationRepository.storeVaccination(childVaccination) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // In this branch the screen closes before the row is sent to the service.
            deferred.subscribeBy(
                onError = {
                },
                onSuccess = {
                    requireActivity.onBackPressed()
                    prepareDataForService(requireActivity, childVaccination)
                })
        }
        else{
            val childVaccination = ChildVaccination(
                vaccineName + "_" + vaccineDate + "@" + mdate,
                vaccineName, vaccineDesc, vaccineDate, vaccineReminder, vaccineStatus.get()!!,dateObject.time,
                childId, getVaccinationId()
            )
            val childVaccinationRepository =
                InjectorUtils.getChildVaccinationRepository(requireActivity)
            val deferred = Single.fromCallable { childVaccinationRepository.storeVaccination(childVaccination) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            deferred.subscribeBy(
                onError = {
                },
                onSuccess = {
                    setNotification(dateObject,vaccineName + "_" + vaccineDate + "@" + mdate,vaccineName,requireActivity)
                    prepareDataForService(requireActivity, childVaccination)
                })
        }

    }

    // Schedules the earliest reminder that is not yet in the past.
    private fun setNotification(
        inputdate: Date,
        vaccineId: String,
        vaccineName: String,
        requireActivity: FragmentActivity
    ) {
        val calendar = Calendar.getInstance()
        val current = Calendar.getInstance().time

        val vaccineDate: Date

        try {
            vaccineDate = inputdate
            calendar.time = vaccineDate
            // Slots are tried in time order, and the first one at or after now wins. Starting from
            // noon on day D, this first slot is noon seven days before, with type 4.
            calendar.add(Calendar.DAY_OF_YEAR, -7)
            // after(...).not() is true when now is at or before the slot, so a slot equal to now
            // still counts.
            if (current.after(calendar.time).not()) {
                NotificationUtils().setNotification(4,calendar.time.time,vaccineId,vaccineName,requireActivity)
                requireActivity.onBackPressed()
                return
            }

            // -7 + 4 gives noon three days before D (type 3). The next step, +2, gives noon on the
            // day before (type 2).
            calendar.add(Calendar.DAY_OF_YEAR, 4)
            if (current.after(calendar.time).not()) {
                NotificationUtils().setNotification(3,calendar.time.time,vaccineId,vaccineName,requireActivity)
                requireActivity.onBackPressed()
                return
            }

            calendar.add(Calendar.DAY_OF_YEAR, 2)
            if (current.after(calendar.time).not()) {
                NotificationUtils().setNotification(2,calendar.time.time,vaccineId,vaccineName,requireActivity)
                requireActivity.onBackPressed()
                return
            }

            calendar.time = vaccineDate
            // Resetting to noon and applying -5 h then +30 min gives 07:30 on day D (type 1). This
            // is later than the previous slot, which keeps the checks in time order.
            calendar.add(Calendar.HOUR_OF_DAY, -5)
            calendar.add(Calendar.MINUTE, 30)
            if (current.after(calendar.time).not()) {
                NotificationUtils().setNotification(1,calendar.time.time,vaccineId,vaccineName,requireActivity)
                requireActivity.onBackPressed()
                return
            }

            calendar.time = vaccineDate
            // Noon on the day after D (type 5). The next step gives noon two days after (type 6).
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            if (current.after(calendar.time).not()) {
                NotificationUtils().setNotification(5,calendar.time.time,vaccineId,vaccineName,requireActivity)
                requireActivity.onBackPressed()
                return
            }

            calendar.add(Calendar.DAY_OF_YEAR, 1)
            if (current.after(calendar.time).not()) {
                NotificationUtils().setNotification(6,calendar.time.time,vaccineId,vaccineName,requireActivity)
                requireActivity.onBackPressed()
                return
            }


        } catch (e: ParseException) {
            e.printStackTrace()
        }

    }

    /**
     * Returns at once; the maps fill later on the main thread, when the query succeeds. Until then
     * the name list is empty and the lookups return "null".
     */
    fun getVaccinationListFromDataBase(
        addVaccineFragment: AddVaccineFragment,
        childId: String
    ) {
        val vaccRepository = InjectorUtils.getVaccinationRepository(addVaccineFragment.requireActivity())
        val deferred =
            Single.fromCallable { vaccRepository.getAllDefaultVaccineNameList(childId) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        deferred.subscribeBy(
            onError = {
                it.printStackTrace()
            },
            onSuccess = { list ->
                for (i in list) {
                    predefinedvaccinationdescription[i.name] = i.description
                    predefinedvaccinationid[i.name] = i.vaccineId
                }
            })

    }

    fun getVaccinationList(): MutableList<String> {
        // A copy of the keys, so changes to the returned list do not touch the map.
        return predefinedvaccinationdescription.keys.toMutableList()
    }

    fun getVaccinationDescription(): String {
        // A name missing from the map, such as one typed freely, yields the string "null", because
        // toString is called on a null value. That string is what gets saved.
        return predefinedvaccinationdescription[vaccineName.get().toString()].toString()
    }

    fun getVaccinationId(): String {
        return predefinedvaccinationid[vaccineName.get().toString()].toString()
    }

    /**
     * Asynchronous: childDOB is updated on the main thread only when the child exists and has a
     * non-empty birth date in dd-MM-yyyy form.
     */
    fun getChildBirthDate(
        addVaccineFragment: AddVaccineFragment,
        childId: String
    ) {
        val childRepository = InjectorUtils.getChildRepository(addVaccineFragment.requireActivity())
        val deferred =
            Single.fromCallable { childRepository.getChildData(childId) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        deferred.subscribeBy(
            onError = {
            },
            onSuccess = { child ->
                if (child != null && !TextUtils.isEmpty(child.dateofbirth)) {
                    val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.US)
                    val dateObject: Date = sdf.parse(child.dateofbirth)
                    childDOB = dateObject.time
                }
            })

    }

    /**
     * Builds a one-element request list and sends it as JSON to VAccinationService. The sync id is
     * taken from the child-vaccination row found by childID; the other fields come from the row
     * just saved.
     */
    private fun prepareDataForService(
        requireActivity: FragmentActivity,
        childVaccination: ChildVaccination
    ) {
        // Created outside the callable but filled only in onSuccess on the main thread, so it
        // always holds exactly one entry when serialized.
        val dataRequestModels: MutableList<ChildVaccineRequestModel> = ArrayList()
        val deferred = Single.fromCallable {
            Log.e("tag", "childVaccineId = " + childVaccination.childID)
            val childVaccinationRepository =
                InjectorUtils.getChildVaccinationRepository(requireActivity)
            childVaccinationRepository.getChildVaccineByChildId(childVaccination.childID)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        deferred.subscribeBy(
            onError = {
            },
            onSuccess = {
                dataRequestModels.add(
                    ChildVaccineRequestModel(
                        it.syncId,
                        childVaccination.childvaccineId,
                        childVaccination.date,
                        childVaccination.description,
                        childVaccination.name,
                        childVaccination.reminder.toString(),
                        childVaccination.vaccinationstatus.toString(),
                        childVaccination.syncId.toString()
                    )
                )
                val googleJson = Gson()
                val childVaccineData = googleJson.toJson(
                    dataRequestModels
                )
                Log.e("tag", childVaccineData)
                if (Utils.isNetworkAvailable(requireActivity)) {
                    val intent = Intent(requireActivity, VAccinationService::class.java)
                    intent.putExtra("ChildVaccineData", childVaccineData)
                    requireActivity.startService(intent)
                }
            })
    }
}
