/*
 * Shows a form for adding a vaccination record to one child, whose id comes from the navigation
 * arguments. The layout is data-bound to AddVaccineViewModel, which also loads the vaccine list
 * and the child's birth date. The vaccine name is normally picked from a list dialog; picking the
 * "other" entry turns the field into free text until tvChange switches it back. isEditabel is the
 * shared mode flag read by the click listeners and setEnableDisableView. The chosen date decides
 * which status radio buttons appear, and the Save menu item passes the form to the view model.
 */
package com.galvetix.vaccinations.view.fragments

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputEditText
import com.galvetix.vaccination.R
import com.galvetix.vaccination.databinding.FragmentAddVaccineBinding
import com.galvetix.vaccinations.utilities.Utils
import com.galvetix.vaccinations.utilities.customviews.IndicatorSelectionUtils
import com.galvetix.vaccinations.viewmodel.AddVaccineViewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AddVaccineFragment : Fragment() {

    /**
     * Read from the navigation arguments in onCreateView; used to load data and to save.
     */
    private lateinit var childId: String
    /**
     * True while the vaccine name is typed by hand, false while it acts as a button that opens the
     * list dialog.
     */
    var isEditabel: Boolean = false
    lateinit var addVaccineViewModel: AddVaccineViewModel
    lateinit var binding: FragmentAddVaccineBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        retainInstance = true
        // The !! makes a missing arguments bundle throw, so this screen cannot open without a
        // childId.
        val args = AddVaccineFragmentArgs.fromBundle(
            arguments!!
        )

        this.childId = args.childId
        addVaccineViewModel = ViewModelProviders.of(this).get(AddVaccineViewModel::class.java)
        val view: FragmentAddVaccineBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_add_vaccine, container, false)
        view.viewModel = addVaccineViewModel

        view.lifecycleOwner = this


        // isEditabel starts false, so the name field first behaves as a picker button rather than
        // a text box.
        setEnableDisableView(view.vaccineName)




        // Leaves free-text mode: locks the field, hides the keyboard, then reopens the list.
        // binding is assigned later in onCreateView, which has finished before this click can run.
        view.tvChange.setOnClickListener {
            isEditabel = false
            setEnableDisableView(view.vaccineName)
            val inputManager: InputMethodManager? =
                context?.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager?

            inputManager!!.hideSoftInputFromWindow(binding.vaccineName.windowToken, 0)
            openVaccineListDialog(view.vaccineName, view.tvChange)
        }

        // The keyboard is hidden first so it does not cover the date dialog.
        view.vaccinationDate.setOnClickListener {
            (requireActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager).hideSoftInputFromWindow(this@AddVaccineFragment.view?.windowToken, 0)

            datePicker(view.radioD, view.radioT, view.radioNT)
        }

        // In free-text mode a tap only places the cursor; the list opens only in picker mode.
        view.vaccineName.setOnClickListener {
            if (!isEditabel) {
                openVaccineListDialog(view.vaccineName, view.tvChange)
            }
        }


        // Vaccine status: 2 = due, 1 = taken, 3 = not taken
        view.radioGrp.setOnCheckedChangeListener { _, optionId ->
            when (optionId) {
                view.radioD.id -> addVaccineViewModel.vaccineStatus.set(2)
                view.radioT.id -> addVaccineViewModel.vaccineStatus.set(1)
                else -> {
                    // Any checked id other than due or taken counts as not taken: a message dialog
                    // is shown, whose OK button only dismisses it, and status 3 is stored.
                    val dialogClickListener =
                        DialogInterface.OnClickListener { dialog, which ->
                            when (which) {
                                DialogInterface.BUTTON_POSITIVE -> {
                                    dialog.dismiss()
                                }
                            }
                        }

                    val builder = AlertDialog.Builder(requireActivity())
                    builder.setMessage(R.string.str_contact_clinic)
                        .setPositiveButton(
                            R.string.str_ok, dialogClickListener
                        )
                        .show()
                    addVaccineViewModel.vaccineStatus.set(3)
                }
            }

        }

        // Kept in a field so onPause and the tvChange listener can reach vaccineName.
        binding = view


        Utils.disableSpecialCharInInput(binding.vaccineName)

        setHasOptionsMenu(true)

        // The vaccine list feeds openVaccineListDialog and the birth date becomes the earliest
        // date in datePicker.
        addVaccineViewModel.getVaccinationListFromDataBase(this, childId)
        addVaccineViewModel.getChildBirthDate(this, childId)

        return view.root
    }

    fun openVaccineListDialog(
        vaccineName: TextInputEditText,
        tvChange: TextView
    ) {
        // The dialog is dismissed first, then the choice is applied to the name field.
        IndicatorSelectionUtils.showIndicatorPicker(context, (addVaccineViewModel.getVaccinationList()),
            IndicatorSelectionUtils.OnIndicatorSelectListener { dialog, indicator ->
                if (dialog != null) {
                    dialog.dismiss()
                }

                // The choice is compared, ignoring case, with the localized "other" string; a
                // match clears the name, switches to free-text mode, shows the keyboard and
                // focuses the field.
                if (indicator.equals(context?.getString(R.string.str_other), true)
                ) {
                    tvChange.visibility = View.VISIBLE
                    vaccineName.setText(null)
                    isEditabel = true
                    setEnableDisableView(vaccineName)
                    val inputManager =
                        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.toggleSoftInput(
                        InputMethodManager.SHOW_FORCED,
                        InputMethodManager.HIDE_IMPLICIT_ONLY
                    )
                    vaccineName.requestFocus()
                } else {
                    // Any ordinary choice hides tvChange and puts the chosen name straight into
                    // the field.
                    tvChange.visibility = View.GONE
                    vaccineName.setText(indicator)
                }
            })
    }

    /**
     * In picker mode TYPE_NULL and non-focusable stop the keyboard from opening, so a tap reaches
     * the click listener; in free-text mode the field takes focus and normal text.
     */
    fun setEnableDisableView(vaccineName: TextInputEditText) {
        if (isEditabel) {
            vaccineName.isClickable = false
            vaccineName.isFocusableInTouchMode = true
            vaccineName.isFocusable = true
            vaccineName.inputType = InputType.TYPE_CLASS_TEXT
        } else {
            vaccineName.isClickable = true
            vaccineName.inputType = InputType.TYPE_NULL
            vaccineName.isFocusable = false
        }
    }

    // Date Picker
    fun datePicker(
        radioD: RadioButton,
        radioT: RadioButton,
        radioNT: RadioButton
    ) {
        // The dialog opens on today's date.
        val myCalendar = Calendar.getInstance()
        val year = myCalendar.get(Calendar.YEAR)
        val month = myCalendar.get(Calendar.MONTH)
        val day = myCalendar.get(Calendar.DAY_OF_MONTH)
        DatePickerDialog(
            requireActivity(),
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                var date: String? = null
                // Months arrive zero-based and numbers are not padded: 5 March 2024 arrives as
                // month 2 and is stored as "5-3-2024".
                date = dayOfMonth.toString() + "-" + (month + 1) + "-" + year;
                addVaccineViewModel.vaccineDate.set(date)
                selectRadioAsPerDate(
                    addVaccineViewModel.vaccineDate.get().toString(),
                    radioD,
                    radioT,
                    radioNT
                )
            },
            year,
            month,
            day
        ).apply {
            // minDate takes milliseconds, so dates before the child's birth date cannot be picked.
            datePicker.minDate = addVaccineViewModel.childDOB
            show()
        }

    }

    /**
     * Sets the status radios from the chosen date. Checking a radio here also fires the group
     * listener, which stores status 1 or 2.
     */
    private fun selectRadioAsPerDate(
        vaccineDate: String,
        radioD: RadioButton,
        radioT: RadioButton,
        radioNT: RadioButton
    ) {
        radioD.isEnabled = true
        radioT.isEnabled = true
        radioNT.isEnabled = true
        val date: Date? =
            SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US).parse("$vaccineDate 12:00 PM")

        // Past date: due is hidden and taken is checked, with not taken also offered. Future date,
        // or today before noon: only due is shown and checked.
        if (Date().after(date)) {
            radioD.visibility = View.GONE
            radioNT.isChecked = false
            radioT.isChecked = true
            radioT.visibility = View.VISIBLE
            radioNT.visibility = View.VISIBLE
        } else {
            radioD.isChecked = true
            radioD.visibility = View.VISIBLE
            radioT.visibility = View.GONE
            radioNT.visibility = View.GONE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(
            R.menu.menu_add_vaccine,
            menu
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Save hands the activity and childId to the view model.
            R.id.save -> {

                addVaccineViewModel.saveNewVaccination(requireActivity(), childId)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        val inputManager = context?.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // Hides the keyboard when the screen pauses, so it does not stay open after leaving the
        // form.
        inputManager.hideSoftInputFromWindow(binding.vaccineName.windowToken, 0)
        super.onPause()
    }
}
