/*
 * Lets the user edit a stored child's name, date of birth and gender. onCreateView reads childId
 * from the navigation arguments and builds the view model through a factory. It loads the stored
 * child in the background so its syncId can be kept, and fills the form from the view model's
 * child LiveData. The save menu item calls saveChildToDatabase only when saveNewChild returns
 * true. That method writes the update on an io thread, hands a JSON request to ChildService if the
 * network is up, and then goes back; the pending write is kept in saving so onDestroy can dispose
 * it.
 */
package com.galvetix.vaccinations.view.fragments

import android.app.Activity
import android.app.DatePickerDialog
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
import android.view.inputmethod.InputMethodManager.HIDE_NOT_ALWAYS
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.galvetix.vaccination.R
import com.galvetix.vaccination.databinding.FragmentEditChildDetailBinding
import com.galvetix.vaccinations.data.Child
import com.galvetix.vaccinations.model.ChildRequestModel
import com.galvetix.vaccinations.model.LoginData
import com.galvetix.vaccinations.service.ChildService
import com.galvetix.vaccinations.utilities.DateTimeUtils
import com.galvetix.vaccinations.utilities.InjectorUtils
import com.galvetix.vaccinations.utilities.Utils
import com.galvetix.vaccinations.utilities.sharedpreference.UserPreference
import com.galvetix.vaccinations.viewmodel.EditChildDetailViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class EditChildDetailFragment : Fragment() {
    /**
     * Filled by the background load in onCreateView. It stays null until that load succeeds, and
     * while null the saved child keeps the syncId Child gives it by default.
     */
    private var childData: Child?= null
    /**
     * Holds the running update started by saveChildToDatabase so onDestroy can cancel it.
     */
    private var saving: Disposable? = null
    internal lateinit var editChildDetailViewModel: EditChildDetailViewModel
    lateinit var childId: String
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        retainInstance = true

        // The non-null assertion throws if the fragment was created without an arguments bundle.
        val args = EditChildDetailFragmentArgs.fromBundle(arguments!!)
        this.childId = args.childId
        val factory = InjectorUtils.provideEditChildDetailViewModelFactory(requireActivity(), childId)

        editChildDetailViewModel = ViewModelProviders.of(this,factory).get(EditChildDetailViewModel::class.java)

        var binding: FragmentEditChildDetailBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_edit_child_detail, container, false
        )

        binding.viewModel = editChildDetailViewModel

        binding.lifecycleOwner = this

        val childRepository = InjectorUtils.getChildRepository(requireActivity())
        // Errors are ignored here, so a failed or null load just leaves childData null.
        Single.fromCallable { childRepository.getChildData(childId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {}, // called on failure
                onSuccess = {if(it!=null) {
                    childData = it
                }
                }
            )
        binding.childName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // setText calls this watcher again, but the trimmed text no longer starts with a
            // space, so the second call returns at once. For example, "  Ann " becomes "Ann", and
            // trailing spaces go too once a leading one is present.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var str = binding.childName.text.toString()
                // only a leading space triggers trimming of the whole name
                if (!str.startsWith(" "))
                    return
                val trimmed = str.trim { it <= ' ' }

                binding.childName.setText(trimmed)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.childDateofbirth.setOnClickListener {
            val imm = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides the keyboard using the fragment view's window token before the date picker
            // covers the form.
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
            datePicker()
        }

        // A checked id that matches neither radio button clears the gender to an empty string.
        binding.radioGrp.setOnCheckedChangeListener { group, checkedId ->

            binding.childName.clearFocus()
            hideKeyBoard(binding.childName)

            if (checkedId == binding.radioM.id) {
                editChildDetailViewModel.childGender.set("Male")
            }
            else if (checkedId == binding.radioF.id) {
                editChildDetailViewModel.childGender.set("Female")
            }
            else
            {
                editChildDetailViewModel.childGender.set("")
            }

        }

        Utils.disableSpecialCharInInput(binding.childName)

        // Copies the loaded child into the editable view model fields.
        editChildDetailViewModel.child.observe(viewLifecycleOwner, Observer {

            if (editChildDetailViewModel.child.value != null) {
                editChildDetailViewModel.childName.set(editChildDetailViewModel.child.value!!.name)
                editChildDetailViewModel.childDateOfBirth.set(editChildDetailViewModel.child.value!!.dateofbirth)
                editChildDetailViewModel.childGender.set(editChildDetailViewModel.child.value!!.gender)

                // Any gender other than "Male" or "Female" still checks radioM. That fires the
                // radio group listener, which then overwrites the gender set just above with
                // "Male".
                if (editChildDetailViewModel.child.value!!.gender == "Male")
                    binding.radioGrp.check(binding.radioM.id)
                else if (editChildDetailViewModel.child.value!!.gender == "Female")
                    binding.radioGrp.check(binding.radioF.id)
                else
                    binding.radioGrp.check(binding.radioM.id)

            }
        })

        setHasOptionsMenu(true)
        return binding.root
    }

    fun hideKeyBoard(childName: TextInputEditText?) {
        if (childName != null) {
            val imm = childName.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view?.windowToken, HIDE_NOT_ALWAYS)
        }
    }

    private fun datePicker(){
        var mYear = 0
        var mMonth: Int = 0
        var mDay: Int = 0
        val calendar = Calendar.getInstance()
        mYear = calendar.get(Calendar.YEAR)
        mMonth = calendar.get(Calendar.MONTH)
        mDay = calendar.get(Calendar.DAY_OF_MONTH)
        var prevCal = Calendar.getInstance()
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        // Pre-selects the stored date; parse throws ParseException if the current value does not
        // match day-month-year with dashes.
        prevCal.time = sdf.parse(editChildDetailViewModel.childDateOfBirth.get().toString())

        var datePickerDialog =  DatePickerDialog(
            requireActivity(),
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val date = "$dayOfMonth" + "-" + (monthOfYear + 1) + "-" + "$year"
                editChildDetailViewModel.childDateOfBirth.set(date)
            }, mYear, mMonth, mDay
        )
        datePickerDialog.updateDate(prevCal.get(Calendar.YEAR),  prevCal.get(Calendar.MONTH), prevCal.get(
            Calendar.DAY_OF_MONTH))
        // Today is the latest selectable day, so future birth dates can't be picked.
        datePickerDialog.datePicker.maxDate = calendar.timeInMillis
        datePickerDialog.show()

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_add_child, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.save -> {

                // The menu event is reported as handled whether or not the save goes ahead.
                if (editChildDetailViewModel.saveNewChild(requireActivity())) {
                    val name: String = editChildDetailViewModel.childName.get().toString()
                    val gender: String = editChildDetailViewModel.childGender.get().toString()
                    val dateofBirth: String = editChildDetailViewModel.childDateOfBirth.get().toString()

                    saveChildToDatabase(name, gender, dateofBirth)

                }

                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun saveChildToDatabase(
        name: String,
        gender: String,
        dateofBirth: String
    ) {

        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.US)

        val date = sdf.parse(dateofBirth)
        // The birth date must be strictly earlier than now. Otherwise a toast is shown and the
        // picker is reopened for a new choice.
        if (Date().after(date)) {
            val timeDiff = Date().time - date.time
            // convert truncates, so a difference of 36 hours gives 1 day.
            val days = TimeUnit.DAYS.convert(timeDiff, TimeUnit.MILLISECONDS)

            val child = Child(childId, name, gender, dateofBirth, days)
            //save child details
            val childRepository = InjectorUtils.getChildRepository(requireActivity())

            childData?.let {
                // Keeps the stored child's syncId on the update; the assertion throws if the
                // loaded record has a null syncId.
                child.syncId =  it.syncId!!
            }
            // field1 is set to "0" on every edited record before it is written.
            child.field1 = "0"

            saving = Single.fromCallable {
                childRepository.updateChild(child)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { e -> }, // called on failure
                    onSuccess = {
                        if (Utils.isNetworkAvailable(requireContext())) {
                            // Without a network connection only the local record changes and no
                            // request is sent.
                            updateChildService(child)
                        }
                        requireActivity().onBackPressed()
                    }
                )

        } else {
            Toast.makeText(activity, R.string.validation_date_time, Toast.LENGTH_LONG).show()
            datePicker()
        }
    }


    // An update still running when the screen goes is dropped with it.
    override fun onDestroy() {
        // Disposing cancels delivery of the result, so neither the service call nor the back
        // navigation happens after the screen is gone.
        saving?.dispose()
        super.onDestroy()
    }

    private fun updateChildService(child: Child) {
        val gson = Gson()
        val userPreference = UserPreference.getInstance(requireContext())
        // The logged-in user's id is taken from login data stored as JSON in the user preferences.
        val loginData = gson.fromJson(userPreference.getUserLoginPreference(), LoginData::class.java)
        var child_Data = ArrayList<ChildRequestModel>()

            // Gender is sent as a number: 0 for "Female", 1 for anything else, including "Male"
            // and an empty value.
            if (child.gender=="Female")
             child_Data.add(
                ChildRequestModel(
                    child.name,
                    0,
                    loginData.user?.id.toString(),
                    child.dateofbirth,
                    DateTimeUtils.format("dd-MM-yyyy", child.addedon),
                    child.childId,
                    child.syncId)
            )
            else
              child_Data.add(
                  ChildRequestModel(
                      child.name,
                      1,
                      loginData.user?.id.toString(),
                      child.dateofbirth,
                      DateTimeUtils.format("dd-MM-yyyy", child.addedon),
                      child.childId,
                      child.syncId )
              )

        // The request body is a JSON array holding this single child, passed to the service as the
        // "ChildData" extra.
        val json: String = Gson().toJson(child_Data)

        Log.e("tag", json)
        val childService = Intent(requireContext(), ChildService::class.java)
        childService.putExtra("ChildData", json)
        requireActivity().startService(childService)
    }

}
