/*
 * Holds the add-child form's data-bound input and error fields and validates them. saveNewChild
 * reads the inputs and writes messages back into the error fields for the layout to show.
 */
package com.galvetix.vaccinations.viewmodel

import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.galvetix.vaccination.R

class AddChildViewModel : ViewModel() {
    var childName = ObservableField("")
    var childDateOfBirth = ObservableField("")
    var childGender = ObservableField("")
    var childNameError = ObservableField("")
    var childDateOfBirthError = ObservableField("")
    var childGenderError = ObservableField("")
    /**
     * Checks name, then date of birth, then gender, and stops at the first empty one. That field
     * gets a message and the other two errors are cleared. Returns true only when all three are
     * non-empty, and it saves nothing itself.
     */
    fun saveNewChild(requireActivity: FragmentActivity): Boolean {
        if (childName.get()?.isEmpty()!!) {
            childDateOfBirthError.set("")
            childGenderError.set("")
            childNameError.set(requireActivity.getString(R.string.validation_str_child_name))
            return false
        } else if (childDateOfBirth.get()?.isEmpty()!!) {
            childNameError.set("")
            childGenderError.set("")
            childDateOfBirthError.set(requireActivity.getString(R.string.validation_str_child_dob))
            return false
        } else if (childGender.get()?.isEmpty()!!) {
            childNameError.set("")
            childDateOfBirthError.set("")
            childGenderError.set(requireActivity.getString(R.string.validation_str_child_gender))
            return false
        } else {
            childNameError.set("")
            childDateOfBirthError.set("")
            childGenderError.set("")
            return true
        }
    }
}
