/*
 * Shows the collaborators page, a layout inflated through data binding with no ViewModel or data
 * set on the binding. When the page resumes, it hides the soft keyboard if the hosting activity
 * has a focused view.
 */
package com.galvetix.vaccinations.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.galvetix.vaccination.R
import com.galvetix.vaccination.databinding.FragmentCollaboratorsBinding

/**
 * This class is creating fragment for [CollaboratorsFragment]
 */
class CollaboratorsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps this fragment instance across configuration changes such as rotation.
        retainInstance = true
        // Initialising data binding property with [R.layout.fragment_collaborators]
        val binding = DataBindingUtil.inflate<FragmentCollaboratorsBinding>(
            inflater, R.layout.fragment_collaborators, container, false
        )
        // Lets any LiveData expressions in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this

        return binding.root
    }

    /**
     * To hide keyboard when collaborator fragment get loaded
     */
    override fun onResume() {
        super.onResume()
        val view = requireActivity().currentFocus
        // With no focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (view != null) {
            // HIDE_NOT_ALWAYS leaves a keyboard open if the user opened it explicitly, and closes
            // it otherwise.
            val inputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                view.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }
}
