package com.galvetix.vaccinations.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.galvetix.vaccination.R
import com.galvetix.vaccinations.utilities.InjectorUtils
import com.galvetix.vaccinations.view.adapter.ChildrenListAdapter
import com.galvetix.vaccinations.viewmodel.ChildrenListViewModel

class ChildrenListFragment() : Fragment()  {

    private lateinit var viewModel: ChildrenListViewModel

    /**
     * Various UI elements within [R.layout.fragment_children_list] are set up and bind to related data.
     */
    @Suppress("MagicNumber")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment instance is kept across configuration changes instead of being recreated.
        retainInstance = true
        val view = inflater.inflate(R.layout.fragment_children_list, container, false)
        // Without a context the bare view is returned; viewModel then stays uninitialised and no
        // observer is registered.
        val context = context ?: return view
        val factory = InjectorUtils.provideChildrenListViewModelFactory(context)
        viewModel = ViewModelProviders.of(this,factory).get(ChildrenListViewModel::class.java)

        // Setting up adapter with [ChildrenListAdapter]
        val adapter = ChildrenListAdapter(viewModel)
        // The adapter is attached before subscribeUi so the first emitted list goes to a bound
        // adapter.
        view.findViewById<RecyclerView>(R.id.children_list).adapter = adapter
        val recyclerView = view.findViewById<RecyclerView>(R.id.children_list)

        val textview = view.findViewById<TextView>(R.id.tvAddChild)
        val ivLogo = view.findViewById<ImageView>(R.id.ivLogo)
        val cvMisVaccine = view.findViewById<CardView>(R.id.cvMisVaccine)
        // Observing LiveData from viewModel
        subscribeUi(adapter, recyclerView, textview, ivLogo, cvMisVaccine)

        // Required for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true)
        return view
    }

    /**
     * To hide keyboard when activity containing children list fragment
     */
    override fun onResume() {
        super.onResume()
        //To hide keyboard when activity containing children list fragment
        val view = requireActivity().currentFocus
        // currentFocus is null when no view has focus, and then there is no keyboard window to
        // hide.
        if (view != null) {
            val inputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // With HIDE_NOT_ALWAYS the keyboard is not hidden if it was shown with SHOW_FORCED.
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_children_list, menu)
    }

    /**
     * Setting action when add child menu is clicked in [R.menu.menu_children_list]
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.add_child -> {
                // To navigate to the add child fragment
                findNavController().navigate(R.id.action_children_list_fragment_to_add_child_fragment)
                // Returning true marks the menu click as handled.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * This function set up UI elements for [ChildrenListFragment] and set up the visibility of UI
     * elements on the basis of presence of child data.
     * If there is no data we should show first message but if there is data, we should hide the
     * message and show the list.
     */
    private fun subscribeUi(
        adapter: ChildrenListAdapter,
        recyclerView: RecyclerView,
        textview: TextView,
        ivLogo: ImageView,
        cvMisVaccine: CardView
    ) {
        // Observing LiveData from viewModel
        viewModel.children.observe(viewLifecycleOwner, Observer { children ->
            if (children != null && children.isNotEmpty()) {
                // Null and empty lists both take the else branch and show the add child message.
                textview.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                ivLogo.visibility = View.VISIBLE
                cvMisVaccine.visibility = View.VISIBLE
                adapter.submitList(children)
            } else {
                // The adapter keeps its previous list here; it is only hidden, not cleared.
                textview.visibility = View.VISIBLE
                ivLogo.visibility = View.GONE
                recyclerView.visibility = View.GONE
                cvMisVaccine.visibility = View.GONE
            }
        })
    }
}
