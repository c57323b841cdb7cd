/*
 * Shows the upcoming vaccinations of all children. onCreateView inflates the schedule layout, gets
 * ScheduleViewModel through an InjectorUtils factory and finds the list, status header and
 * missed-vaccine card. It hands them to subscribeUi, which observes the view model's vaccines
 * LiveData. Each new list decides what is visible and is submitted to ScheduleListAdapter.
 * isOverDueVaccineExist decides whether the missed-vaccine card appears.
 */
package com.galvetix.vaccinations.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.galvetix.vaccination.R
import com.galvetix.vaccinations.data.ChildVaccination
import com.galvetix.vaccinations.utilities.InjectorUtils
import com.galvetix.vaccinations.view.adapter.ScheduleListAdapter
import com.galvetix.vaccinations.viewmodel.ScheduleViewModel

/**
 * Upcoming vaccination list of all children screen
 */
class ScheduleFragment : Fragment() {

    private lateinit var viewModel: ScheduleViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps the fragment instance across configuration changes, so observers must follow
        // viewLifecycleOwner, not the fragment.
        retainInstance = true
        val view = inflater.inflate(R.layout.fragment_schedule, container, false)

        // All setup sits in this block. With no context, the layout is returned without a view
        // model, adapter or observers.
        context?.let {
            val factory = InjectorUtils.provideScheduleViewModelFactory(it)
            viewModel = ViewModelProviders.of(this, factory).get(ScheduleViewModel::class.java)

            val adapter = ScheduleListAdapter()
            val recyclerView = view.findViewById<RecyclerView>(R.id.vaccination_list).apply {
                this.adapter = adapter
            }
            val rlAddVaccination = view.findViewById<RelativeLayout>(R.id.rlAddVaccination)
            val rlStatus = view.findViewById<RelativeLayout>(R.id.rlStatus)
            val llInfo = view.findViewById<LinearLayout>(R.id.llInfo)
            val cvMisVaccine = view.findViewById<CardView>(R.id.cvMisVaccine)

            subscribeUi(
                adapter,
                recyclerView,
                rlAddVaccination,
                rlStatus,
                llInfo,
                cvMisVaccine
            )
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        val view = requireActivity().currentFocus
        if (view != null) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    private fun subscribeUi(
        adapter: ScheduleListAdapter,
        recyclerView: RecyclerView,
        rlAddVaccination: RelativeLayout,
        rlStatus: RelativeLayout,
        llInfo: LinearLayout,
        cvMisVaccine: CardView
    ) {

        // The observer ends with the view. A non-empty list shows the status header and list and
        // submits the entries, and the missed-vaccine card appears only when isOverDueVaccineExist
        // finds a match. Null or empty hides all three.
        viewModel.vaccines.observe(viewLifecycleOwner,
            Observer<List<ChildVaccination>> { vaccines ->
                if (vaccines != null && vaccines.isNotEmpty()) {
                    if (isOverDueVaccineExist(vaccines)) {
                        cvMisVaccine.visibility = View.VISIBLE
                    } else {
                        cvMisVaccine.visibility = View.GONE
                    }
                    rlStatus.visibility = View.VISIBLE
                    recyclerView.visibility = View.VISIBLE
                    adapter.submitList(vaccines)
                } else {
                    rlStatus.visibility = View.GONE
                    recyclerView.visibility = View.GONE
                    cvMisVaccine.visibility = View.GONE
                }
            })
    }

    /**
     * Looks for any entry whose vaccinationstatus is 3. For statuses 1, 3, 2 it returns true; for
     * null or empty input it returns false.
     */
    private fun isOverDueVaccineExist(vaccines: List<ChildVaccination>?): Boolean {
        var isOverdue = false
        vaccines?.forEach {
            if (it.vaccinationstatus == 3) {
                isOverdue = true
                // return@forEach only ends this lambda call, so later entries are still visited,
                // but the flag never goes back to false.
                return@forEach
            }
        }
        return isOverdue
    }
}
