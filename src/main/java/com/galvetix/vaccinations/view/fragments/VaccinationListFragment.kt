/*
 * Shows one child's vaccination records as a list, fed by a view model built from the child id in
 * the navigation arguments. The view model's vaccines live data drives subscribeUi, which switches
 * between the list with its status header and an add-vaccination prompt. The options menu is
 * offered only when the id is not "0", and it opens the add screen with the same id. onResume
 * hides any open soft keyboard.
 */
package com.galvetix.vaccinations.view.fragments

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.galvetix.vaccination.R
import com.galvetix.vaccinations.utilities.InjectorUtils
import com.galvetix.vaccinations.view.adapter.VaccinationListAdapter
import com.galvetix.vaccinations.viewmodel.VaccinationListViewModel

class VaccinationListFragment : Fragment() {

    private lateinit var viewModel: VaccinationListViewModel
    /**
     * This stays "0" when the fragment gets no arguments, and that value hides the add menu.
     */
    private var childId : String = "0"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        retainInstance = true

        if(arguments != null) {
            val args = VaccinationListFragmentArgs.fromBundle(requireArguments())
            childId = args.childId
        }

        val view = inflater.inflate(R.layout.fragment_vaccination_list, container, false)
        // Without an attached context the bare layout is returned: no view model is made, nothing
        // is observed and the menu setting below is skipped.
        val context = context ?: return view
        val factory = InjectorUtils.provideVaccinationListViewModelFactory(context,childId)
        viewModel = ViewModelProviders.of(this, factory)
            .get(VaccinationListViewModel::class.java)

        val adapter = VaccinationListAdapter()
        view.findViewById<RecyclerView>(R.id.vaccination_list).adapter = adapter
        // This is the same RecyclerView as above, looked up again to hand to subscribeUi.
        val rv = view.findViewById<RecyclerView>(R.id.vaccination_list)
        val tv = view.findViewById<TextView>(R.id.tvAddVaccination)
        val rl = view.findViewById<RelativeLayout>(R.id.rlStatus)
        subscribeUi(adapter,rv,tv,rl)


        // The add menu is hidden when childId is "0"
        if (!TextUtils.isEmpty(childId) && childId == "0") {
            setHasOptionsMenu(false)
        }
        else{
            setHasOptionsMenu(true)

        }



        return view
    }

    override fun onResume() {
        super.onResume()
        val view = requireActivity().currentFocus
        if (view != null) {
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_vaccine_list, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.add_vaccine -> {
                // The add screen receives the same childId that this list was built with.
                val action = VaccinationListFragmentDirections.ActionVaccinationListFragmentToAddVaccineFragment(childId)
                findNavController().navigate(action)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun subscribeUi(adapter: VaccinationListAdapter,recyclerView : RecyclerView,textview : TextView,rlstatus : RelativeLayout){
        // Observing with viewLifecycleOwner ties the observer to the current view, so a recreated
        // view does not pile up observers on the same view model.
        viewModel.vaccines.observe(viewLifecycleOwner, Observer { vaccines ->
            if(vaccines == null || vaccines.isEmpty()){
                rlstatus.visibility = View.GONE
                textview.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
            }else{
                textview.visibility = View.GONE
                rlstatus.visibility = View.VISIBLE
                recyclerView.visibility = View.VISIBLE
                adapter.submitList(vaccines)
            }
        })
    }
}
