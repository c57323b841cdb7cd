/*
 * A form screen for adding a child: the layout is bound to AddChildViewModel, which holds the
 * name, gender and date of birth that the listeners here fill in. Tapping the date field opens a
 * picker that cannot go past today, and the radio group writes a gender string into the view
 * model. The save menu item first asks the view model to validate. It then parses the date,
 * inserts a Child through the repository on an IO thread, and on success builds a one-item JSON
 * request, starts ChildService if a network is up, and pops back.
 */
package com.galvetix.vaccinations.view.fragments

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.galvetix.vaccination.R
import com.galvetix.vaccination.databinding.FragmentAddChildBinding
import com.galvetix.vaccinations.data.Child
import com.galvetix.vaccinations.model.ChildRequestModel
import com.galvetix.vaccinations.model.LoginData
import com.galvetix.vaccinations.service.ChildService
import com.galvetix.vaccinations.utilities.DateTimeUtils
import com.galvetix.vaccinations.utilities.InjectorUtils
import com.galvetix.vaccinations.utilities.Utils
import com.galvetix.vaccinations.utilities.sharedpreference.UserPreference
import com.galvetix.vaccinations.viewmodel.AddChildViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AddChildFragment : Fragment() {

    private lateinit var addChildViewModel: AddChildViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Keeps this fragment instance across configuration changes, so the view model lookup
        // below runs against the same owner.
        retainInstance = true
        addChildViewModel = ViewModelProviders.of(this).get(AddChildViewModel::class.java)
        val binding = DataBindingUtil.inflate<FragmentAddChildBinding>(inflater, R.layout.fragment_add_child, container, false)
        binding.viewModel = addChildViewModel
        binding.lifecycleOwner = this
        binding.childName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Trims the whole text whenever it starts with a space, which also drops trailing
            // spaces: "  Ann " becomes "Ann". The setText call fires this watcher again, but the
            // trimmed text no longer starts with a space, so it stops after one pass.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val string = "${binding.childName.text}"
                if (string.startsWith(" ")) {
                    binding.childName.setText(string.trim())
                }
            }

        })
        // Hides the soft keyboard before the date dialog opens so it does not cover the picker.
        binding.childDateofbirth.setOnClickListener {
            val inputManager = requireActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(this.view?.windowToken, 0)
            datePicker()
        }
        // Any id other than the two buttons, such as -1 when the group is cleared, falls back to
        // "Male".
        binding.radioGrp.setOnCheckedChangeListener { _, checkedId ->
            binding.childName.clearFocus()
            hideKeyBoard(binding.childName)
            if (checkedId == binding.radioM.id) {
                addChildViewModel.childGender.set("Male")
            } else if (checkedId == binding.radioF.id) {
                addChildViewModel.childGender.set("Female")
            } else {
                addChildViewModel.childGender.set("Male")
            }
        }

        Utils.disableSpecialCharInInput(binding.childName)


        setHasOptionsMenu(true)

        return binding.root
    }

    /**
     * Uses the fragment view's window token rather than the field's own. It does nothing when the
     * field is null.
     */
    fun hideKeyBoard(childName: TextInputEditText?) {
        childName?.let {
            val inputMethodManager: InputMethodManager = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(this.view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }


    private fun datePicker() {
        // The picker opens on today's date. Calendar.MONTH is zero-based, which the dialog also
        // expects.
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        val dpd = DatePickerDialog(requireActivity(), DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            // Display Selected date in text box.
            val date = "$dayOfMonth-${monthOfYear + 1}-$year"
            // Stores the date without zero padding. For example, 5 March 2020 arrives as
            // monthOfYear 2 and becomes "5-3-2020". The "dd-MM-yyyy" parse later still accepts
            // this because dashes separate the fields.
            addChildViewModel.childDateOfBirth.set(date)

        }, year, month, day)
        // Caps the picker at the current moment so a future birth date cannot be chosen here.
        dpd.datePicker.maxDate = c.timeInMillis
        dpd.show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_add_child, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            R.id.save -> {
                // The child is saved only when the view model's check returns true. The item
                // counts as handled either way.
                if (addChildViewModel.saveNewChild(requireActivity())) {
                    val childName = "${addChildViewModel.childName.get()}"
                    val childgender = "${addChildViewModel.childGender.get()}"
                    val childDateOfBirth = "${addChildViewModel.childDateOfBirth.get()}"
                    saveChildToDatabase(childName, childgender, childDateOfBirth)
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }

    private fun saveChildToDatabase(childName: String, childgender: String, childDateOfBirth: String) {
        val format = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        val date = format.parse(childDateOfBirth)
        // The parsed date is midnight of the chosen day, so a child born today still passes (now
        // is after 00:00). Only a strictly future date reaches the else branch.
        if (Date().after(date)) {
            var child = Child(
                    "${childName}_$childDateOfBirth",
                    childName,
                    childgender,
                    childDateOfBirth,
                    date.time
            )

            val repository = InjectorUtils.getChildRepository(requireActivity())
            // The insert runs on the IO scheduler and the callbacks run on the main thread. On
            // success, the service request is prepared before the screen is popped, because
            // prepareDataForService needs the activity.
            Single.fromCallable { repository.insertChild(child) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                            onSuccess = {
                                prepareDataForService(child)
                                requireActivity().onBackPressed()
                            },
                            onError = {

                            }
                    )
        } else {
            // Shows the date validation message and reopens the picker so the user can choose
            // again.
            Toast.makeText(activity, R.string.validation_date_time, Toast.LENGTH_LONG).show()
            datePicker()
        }
    }

    private fun prepareDataForService(child: Child) {
        val gson = Gson()
        // Rebuilds LoginData from the JSON saved in UserPreference. Only its user id goes into the
        // request.
        val loginDetails = gson.fromJson(UserPreference.getInstance(requireActivity()).getUserLoginPreference(), LoginData::class.java)
        val requestArray = ArrayList<ChildRequestModel>()
        // Gender is sent as a number: 0 for "Female" and 1 for anything else.
        if (child.gender == "Female") {
            requestArray.add(ChildRequestModel(
                    child.name,
                    0,
                    "${loginDetails.user?.id}",
                    child.dateofbirth,
                    DateTimeUtils.format("dd-MM-yyyy", child.addedon),
                    child.childId,
                    child.syncId
            ))
        } else {
            requestArray.add(ChildRequestModel(
                    child.name,
                    1,
                    "${loginDetails.user?.id}",
                    child.dateofbirth,
                    DateTimeUtils.format("dd-MM-yyyy", child.addedon),
                    child.childId,
                    child.syncId
            ))
        }
        // The request is always a JSON array, here holding only the one child just inserted.
        val json = Gson().toJson(requestArray)
        Log.e("tag", json)
        // With no network, no service is started from this screen. The child is stored locally
        // only.
        if (Utils.isNetworkAvailable(requireActivity())) {
            val intent = Intent(requireActivity(), ChildService::class.java)
            intent.putExtra("ChildData", json)
            requireActivity().startService(intent)
        }

    }

}
