/*
 * Shows one vaccination's details and lets the user change its status with three radio buttons:
 * radioT for status 1, radioD for 2 and radioNT for 3. onCreateView builds the view model and
 * binding, then observes the child vaccine to decide which buttons show and which is checked. It
 * also loads the stored record in the background, keeping its syncId for later. A touch on an
 * unchecked button opens a confirmation dialog, and status 1 additionally asks for a date between
 * the child's birth date and today. changeVaccinationStatus then writes a rebuilt record through
 * the repository, queues a server update when the network is available, and leaves the screen.
 */
package com.galvetix.vaccinations.view.fragments

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RadioButton

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson
import com.galvetix.vaccination.R
import com.galvetix.vaccination.databinding.FragmentVaccinationDetailBinding
import com.galvetix.vaccinations.data.ChildVaccination
import com.galvetix.vaccinations.model.ChildVaccineUpdateRequest
import com.galvetix.vaccinations.service.UpdateVaccinationService
import com.galvetix.vaccinations.utilities.InjectorUtils
import com.galvetix.vaccinations.utilities.Utils
import com.galvetix.vaccinations.viewmodel.VaccinationDetailViewModel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class VaccinationDetailFragment : Fragment() {
    /**
     * Assigned in onCreateView; every other method reads it, so none may run before that.
     */
    private lateinit var vaccinationDetailViewModel: VaccinationDetailViewModel
    private val TAG = VaccinationDetailFragment::class.java.simpleName
    /**
     * Filled in asynchronously by getChildVaccineByVaccineId, and stays null until that load
     * succeeds or if it fails.
     */
    private var childVaccineData: ChildVaccination? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Keeps this fragment instance, and so childVaccineData, across configuration changes.
        retainInstance = true
        val vaccineId = VaccinationDetailFragmentArgs.fromBundle(arguments).vaccineId
        val factory = InjectorUtils.provideVaccineDetailViewModelFactory(requireActivity(), vaccineId)
        // The view model is scoped to this fragment, and the factory is built with the vaccineId
        // from the navigation arguments.
        vaccinationDetailViewModel = ViewModelProviders.of(this, factory).get(VaccinationDetailViewModel::class.java)

        val binding = DataBindingUtil.inflate<FragmentVaccinationDetailBinding>(
            inflater, R.layout.fragment_vaccination_detail, container, false).apply {
            viewModel = vaccinationDetailViewModel
            // Without a lifecycle owner the binding would not react to LiveData changes used in
            // the layout.
            lifecycleOwner = this@VaccinationDetailFragment
        }

        binding.vaccinationReminderCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            vaccinationDetailViewModel.addReminder(isChecked)
        }

        // Must come after the view model is assigned, because subscribeUI observes it.
        subscribeUI(binding.radioD, binding.radioT, binding.radioNT)

        // Load the stored child vaccine record so its sync id can be reused on update
        getChildVaccineByVaccineId(vaccineId)

        // Returning true consumes every touch, so the RadioButton never checks itself. It becomes
        // checked only from the dialog or the date picker. The view model's status is set to 2 as
        // soon as the finger lifts, before the dialog is answered.
        binding.radioD.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Only ACTION_UP on a button that is not already checked opens the dialog; all
                // other events are swallowed.
                when (event!!.action) {
                    MotionEvent.ACTION_UP -> {
                        if (!binding.radioD.isChecked) {
                            showVaccinationStatusChangeAlert(binding.radioGrp.context, binding.radioD.text.toString(), 2, binding.radioD)
                            vaccinationDetailViewModel.vaccineStatus.set(2)
                        }
                    }
                }
                return true
            }

        })

        // Same pattern as radioD, but status 1 makes the dialog go on to the date picker.
        binding.radioT.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event!!.action) {
                    MotionEvent.ACTION_UP -> {
                        if (!binding.radioT.isChecked) {
                            showVaccinationStatusChangeAlert(binding.radioGrp.context, binding.radioT.text.toString(), 1, binding.radioT)
                            vaccinationDetailViewModel.vaccineStatus.set(1)
                        }
                    }
                }
                return true
            }

        })

        // Same pattern with status 3.
        binding.radioNT.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event!!.action) {
                    MotionEvent.ACTION_UP -> {
                        if (!binding.radioNT.isChecked) {
                            showVaccinationStatusChangeAlert(binding.radioGrp.context, binding.radioNT.text.toString(), 3, binding.radioNT)
                            vaccinationDetailViewModel.vaccineStatus.set(3)
                        }
                    }
                }
                return true
            }

        })

        return binding.root
    }

    /**
     * The callable runs on the io scheduler and the result arrives on the main thread. Errors go
     * to ChildVaccineErrorHandler, which ignores them and leaves childVaccineData null.
     */
    private fun getChildVaccineByVaccineId(vaccineId: String) {
        Single.fromCallable(ChildVaccineCallable(InjectorUtils.getChildVaccinationRepository(requireContext()), vaccineId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    childVaccineData = it
                },
                onError = ChildVaccineErrorHandler
            )
    }

    private fun subscribeUI(radioD: RadioButton, radioT: RadioButton, radioNT: RadioButton) {
        // Observing with viewLifecycleOwner stops updates once this fragment's view is destroyed.
        vaccinationDetailViewModel.getChildVaccine().observe(viewLifecycleOwner, Observer { vaccine ->
            if (null != vaccine) {
                vaccinationDetailViewModel.vaccineStatus.set(vaccine.vaccinationstatus)
                // Appends noon to a dd-MM-yyyy date, e.g. "05-03-2020" becomes "05-03-2020 12:00
                // PM", noon of 5 March 2020 in the default time zone.
                val currentDate = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US).parse(vaccine.date + " " + "12:00 PM")
                // The !! throws if the view model's vaccine LiveData holds no value yet.
                vaccinationDetailViewModel.getChildBirthDate(this, vaccinationDetailViewModel.vaccine.value!!.childID)
                // For status 2 the buttons depend on whether noon of the stored date has passed.
                // With date "01-01-2020" and a later current time, radioD is hidden and radioNT is
                // checked. With a future date, radioD is checked and radioNT is hidden.
                if (vaccine.vaccinationstatus == 2) {
                    if (Date().after(currentDate)) {
                        radioD.visibility = View.GONE
                        radioNT.isEnabled = true
                        radioNT.isChecked = true
                        radioT.isEnabled = true
                    } else {
                        radioD.isEnabled = true
                        radioD.isChecked = true
                        radioT.isEnabled = true
                        radioNT.visibility = View.GONE
                    }
                } else if (vaccine.vaccinationstatus == 1) {
                    radioT.isEnabled = true
                    radioT.isChecked = true
                    radioNT.isEnabled = true
                    radioD.visibility = View.GONE
                } else {
                    radioNT.isEnabled = true
                    radioNT.isChecked = true
                    radioT.isEnabled = true
                    radioD.visibility = View.GONE
                }
            } else {
                radioD.isEnabled = true
                radioD.isChecked = true
                radioNT.visibility = View.GONE
                radioT.visibility = View.GONE
            }
        })
    }

    /**
     * On "yes", status 1 first asks for a date in datePicker. Other statuses are saved at once
     * with the vaccine's existing date, and the radio is checked. On "no", only the dialog closes,
     * and the radio stays unchecked.
     */
    internal fun showVaccinationStatusChangeAlert(context: Context?, vaccineStatus: String, status: Int, radio: RadioButton) {
        val dialogClickListener = DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    if (status == 1) {
                        datePicker(status, radio)
                    } else {
                        changeVaccinationStatus(status, vaccinationDetailViewModel.vaccine.value!!.date)
                        radio.isChecked = true
                    }
                    dialog.dismiss()
                }

                DialogInterface.BUTTON_NEGATIVE -> {
                    dialog.dismiss()
                }
            }
        }
        // The !! throws if no context is passed. The message is filled in with the tapped button's
        // label.
        AlertDialog.Builder(context!!).setMessage(context.getString(R.string.alert_str_change_vacc_status, vaccineStatus))
            .setPositiveButton(R.string.str_yes, dialogClickListener)
            .setNegativeButton(R.string.str_no, dialogClickListener).show()
    }

    private fun datePicker(status: Int, radio: RadioButton) {
        // The picker opens on today's date, taken from this Calendar.
        val c = Calendar.getInstance()
        val mYear = c.get(Calendar.YEAR)
        val mMonth = c.get(Calendar.MONTH)
        val mDay = c.get(Calendar.DAY_OF_MONTH)
        // Launch Date Picker Dialog
        val dpd = DatePickerDialog(requireActivity(),
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val date = "$dayOfMonth" + "-" + "${monthOfYear + 1}" + "-" + year
                changeVaccinationStatus(status, date)
                radio.isChecked = true
            }, mYear, mMonth, mDay
        )
        // Limits the choice to the range from the child's birth date (childDOB, in milliseconds)
        // to the current moment, so no future date can be picked.
        dpd.datePicker.minDate = vaccinationDetailViewModel.childDOB
        dpd.datePicker.maxDate = c.timeInMillis
        dpd.show()
    }

    /**
     * Builds a new ChildVaccination that copies the id, name, description, reminder, childID and
     * vaccineId from the view model's vaccine. Only the date string, the status and the
     * millisecond time of noon on that date are replaced.
     */
    fun changeVaccinationStatus(status: Int, date: String) {
        val currentDate = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US).parse(date + " " + "12:00 PM")
        val childVaccine = ChildVaccination(
            vaccinationDetailViewModel.vaccine.value!!.childvaccineId,
            vaccinationDetailViewModel.vaccine.value!!.name,
            vaccinationDetailViewModel.vaccine.value!!.description, date,
            vaccinationDetailViewModel.vaccine.value!!.reminder, status,
            currentDate.time, vaccinationDetailViewModel.vaccine.value!!.childID,
            vaccinationDetailViewModel.vaccine.value!!.vaccineId
        )
        childVaccine.isUpdated = false
        // Reuses the syncId of the record loaded in getChildVaccineByVaccineId, if that load has
        // finished.
        childVaccineData?.let { childVaccine.syncId = it.syncId }
        // Child vaccine status change
        InjectorUtils.getChildVaccinationRepository(requireActivity()).updateChildVaccination(childVaccine)
        // The update is queued only when the network is available, and handleUpdateVaccine checks
        // again before starting the service.
        if (Utils.isNetworkAvailable(requireActivity())) {
            handleUpdateVaccine(childVaccine)
        }
        // Leaves the screen right away, while the work started in handleUpdateVaccine continues in
        // the background.
        requireActivity().onBackPressed()
    }

    /**
     * Re-reads the saved record off the main thread to get its syncId. It then sends a one-entry
     * JSON array of ChildVaccineUpdateRequest to UpdateVaccinationService. The screen closes before
     * the read returns, so the application's context is used throughout.
     */
    private fun handleUpdateVaccine(childVaccine: ChildVaccination) {
        // This list only ever holds the single request added in onSuccess.
        val childUpdatedVaccineList: MutableList<ChildVaccineUpdateRequest> = ArrayList()
        val context = requireContext().applicationContext
        Single.fromCallable {
            InjectorUtils.getChildVaccinationRepository(context)
                .getVaccinationById(childVaccine.childvaccineId)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { childVaccination ->
                    Log.e("tag", "" + childVaccination.toString())
                    val reminder = ChildVaccineUpdateRequest(
                        childVaccination.syncId, childVaccine.vaccinationstatus.toString()
                    )
                    childUpdatedVaccineList.add(reminder)
                    val childVaccineListReminderString = Gson().toJson(childUpdatedVaccineList)
                    Log.e("tag", childVaccineListReminderString)
                    if (Utils.isNetworkAvailable(context)) {
                        // The service gets the JSON array string under the extra key
                        // "UpdateVaccineData".
                        val intent = Intent(context, UpdateVaccinationService::class.java)
                        intent.putExtra("UpdateVaccineData", childVaccineListReminderString)
                        context.startService(intent)
                    }
                },
                onError = UpdateVaccineErrorHandler
            )
    }

    /**
     * Loads the transition animation chosen for this fragment and returns it, with a listener
     * attached.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        val animation = AnimationUtils.loadAnimation(activity, nextAnim)
        // Starts the view model's animation once the enter transition has ended
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
            }

            // Only enter transitions trigger showAnimation, and only after they finish, so exit
            // transitions start nothing.
            override fun onAnimationEnd(animation: Animation) {
                if (enter) {
                    vaccinationDetailViewModel.showAnimation()
                }
            }

            override fun onAnimationStart(animation: Animation) {
            }
        })
        return animation
    }

}
