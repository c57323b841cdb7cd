/*
 * Shows two parenting-skill entries that open PdfViewActivity. Both text views share this fragment
 * as their click listener. onClick picks which document type to put into the intent extra from the
 * clicked view. The binding is kept as a field because onClick compares the clicked view against
 * it.
 */
package com.galvetix.vaccinations.view.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.galvetix.vaccination.databinding.FragmentParentingSkillsBinding
import com.galvetix.vaccinations.utilities.DOC_TYPE_PARENTING_NORMAL
import com.galvetix.vaccinations.utilities.DOC_TYPE_PARENTING_REFUGEE
import com.galvetix.vaccinations.utilities.EXTRA_PARENTING_SKILL_DOC_TYPE
import com.galvetix.vaccinations.view.activity.PdfViewActivity

class ParentingSkillsFragment : Fragment(), View.OnClickListener {

    /**
     * Set in onCreateView before the listeners are registered, so it is ready whenever onClick
     * runs.
     */
    private lateinit var binding: FragmentParentingSkillsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        retainInstance = true
        binding = FragmentParentingSkillsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        binding.tvParentingDuringCovid.setOnClickListener(this)
        binding.tvParentingRefugeeCamps.setOnClickListener(this)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val view = requireActivity().currentFocus
        if (view != null) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onClick(v: View?) {
        val intent = Intent(requireActivity(), PdfViewActivity::class.java)
        // Only the COVID entry maps to the normal document type. Any other view, including null,
        // falls through to the refugee type.
        intent.putExtras(if (v == binding.tvParentingDuringCovid) {
            bundleOf(EXTRA_PARENTING_SKILL_DOC_TYPE to DOC_TYPE_PARENTING_NORMAL)
        } else {
            bundleOf(EXTRA_PARENTING_SKILL_DOC_TYPE to DOC_TYPE_PARENTING_REFUGEE)
        })
        startActivity(intent)
    }
}
