/*
 * Holds the editable name, birth date and gender of one child as observable strings, each paired
 * with an error string. Also exposes that child's stored record as LiveData, fetched once by id at
 * construction.
 */
package com.galvetix.vaccinations.viewmodel

import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.galvetix.vaccination.R
import com.galvetix.vaccinations.data.Child
import com.galvetix.vaccinations.data.ChildRepository

class EditChildDetailViewModel(private val childRepository: ChildRepository,
                           private val childId: String) : ViewModel()
{
    val child: LiveData<Child> = childRepository.getChild(childId)
    var childName: ObservableField<String> = ObservableField("")
    var childDateOfBirth: ObservableField<String> = ObservableField("")
    var childGender: ObservableField<String> = ObservableField("")

    var childNameError: ObservableField<String> = ObservableField("")
    var childDateOfBirthError: ObservableField<String> = ObservableField("")
    var childGenderError: ObservableField<String> = ObservableField("")

    /**
     * Checks name, then date of birth, then gender, and stops at the first empty one, so at most
     * one error shows at a time. For example, a filled name with an empty date sets only the date
     * error and returns false. Returns true, with all errors cleared, only when all three are
     * non-empty. A null input throws because of the !! calls.
     */
    fun saveNewChild(requireActivity: FragmentActivity) : Boolean
    {
        if(childName.get()!!.isEmpty())
        {
            childDateOfBirthError.set("")
            childGenderError.set("")
            childNameError.set(requireActivity.getString(R.string.validation_str_child_name))

            return false;
        }
        else if(childDateOfBirth.get()!!.isEmpty())
        {
            childNameError.set("")
            childGenderError.set("")
            childDateOfBirthError.set(requireActivity.getString(R.string.validation_str_child_dob))
            return false
        }
        else if(childGender.get()!!.isEmpty())
        {
            childNameError.set("")
            childDateOfBirthError.set("")
            childGenderError.set(requireActivity.getString(R.string.validation_str_child_gender))
            return false
        }

        childNameError.set("")
        childDateOfBirthError.set("")
        childGenderError.set("")

        return true
    }
}
