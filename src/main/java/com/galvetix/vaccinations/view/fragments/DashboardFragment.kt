/*
 * Builds the dashboard screen. It inflates a data-bound layout, gets DashboardViewModel through a
 * factory from InjectorUtils, wires the contact, navigation and settings actions, and creates
 * adapters for the article, children and due-vaccination lists. onCreateView hands those adapters
 * and their section layouts to subscribeUi, which observes three LiveData streams from the view
 * model. Each stream pushes its list into an adapter and toggles section visibility. The view
 * model has to be assigned before the binding and subscribeUi read it.
 */
package com.galvetix.vaccinations.view.fragments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.galvetix.vaccination.R
import com.galvetix.vaccination.databinding.FragmentDashboardBinding
import com.galvetix.vaccinations.data.Article
import com.galvetix.vaccinations.data.Child
import com.galvetix.vaccinations.data.ChildVaccination
import com.galvetix.vaccinations.utilities.InjectorUtils
import com.galvetix.vaccinations.utilities.customviews.CenterZoomLayoutManager
import com.galvetix.vaccinations.utilities.customviews.StartSnapHelper
import com.galvetix.vaccinations.view.activity.SettingsActivity
import com.galvetix.vaccinations.view.adapter.ArticleListAdapter
import com.galvetix.vaccinations.view.adapter.ChildVaccinationListAdapter
import com.galvetix.vaccinations.view.adapter.DashBoardChildrenListAdapter
import com.galvetix.vaccinations.viewmodel.DashboardViewModel

/**
 * Dashboard Screen
 */
class DashboardFragment : Fragment() {

    /**
     * Assigned in onCreateView and read by the layout binding and by subscribeUi, so any access
     * before onCreateView throws.
     */
    private lateinit var dashboardViewModel: DashboardViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps this instance across configuration changes while its view is rebuilt, which is why
        // the observers below use viewLifecycleOwner rather than the fragment.
        retainInstance = true
        // With no context no factory can be built, so the method returns early without inflating
        // the layout or registering observers.
        val context = context ?: return view
        val factory = InjectorUtils.provideDashboardViewModelFactory(context)
        dashboardViewModel = ViewModelProviders.of(this, factory)
            .get(DashboardViewModel::class.java)

        //  binding
        val binding = DataBindingUtil.inflate<FragmentDashboardBinding>(
            inflater,
            R.layout.fragment_dashboard,
            container,
            false
        )
        binding.viewModel = dashboardViewModel
        binding.lifecycleOwner = this

        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true)

        binding.tvContactUs.setOnClickListener {
            val phoneNumber = "00-000-0000000"
            // If the chat app's package is installed, a web link carrying the phone number is
            // opened; otherwise the user is sent to the app's store listing.
            if (appInstalledOrNot("com.whatsapp")) {
                val uri = Uri.parse("https://api.whatsapp.com/send?phone=$phoneNumber")
                val sendIntent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(sendIntent)
            } else {
                // The market scheme opens the store app; if no activity handles it, the catch
                // opens the same listing as an https page.
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + "com.whatsapp")
                    )
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    val intent = Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id="
                                    + "com.whatsapp"
                        )
                    )
                    startActivity(intent)
                }
            }
        }

        binding.tvViewAll.setOnClickListener {
            findNavController().navigate(R.id.action_dashboard_fragment_to_child_list_fragment)
        }

        // The get-started button and the add-new-child link both lead to the same add-child
        // destination.
        binding.btnLetsGetStarted.setOnClickListener {
            findNavController().navigate(R.id.action_dashboard_fragment_to_add_child_fragment)
        }

        binding.tvAddNewChild.setOnClickListener {
            findNavController().navigate(R.id.action_dashboard_fragment_to_add_child_fragment)
        }

        //  Article Section
        val centerZoomLayoutManager =
            CenterZoomLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val articleList = binding.articleList
        articleList.layoutManager = centerZoomLayoutManager
        val articleAdapter = ArticleListAdapter()
        articleList.adapter = articleAdapter
        // The article list scrolls horizontally through CenterZoomLayoutManager, and
        // StartSnapHelper is attached to the same RecyclerView to control where flings stop.
        val startSnapHelper = StartSnapHelper()
        startSnapHelper.attachToRecyclerView(binding.articleList)

        //  Child Vaccination Section
        val childVaccinationAdapter = ChildVaccinationListAdapter()
        val childrenVaccinationDueList = binding.childrenVaccinationDueList
        childrenVaccinationDueList.adapter = childVaccinationAdapter

        //  Children Section
        val childrenAdapter = DashBoardChildrenListAdapter()
        val childrenList = binding.childrenList
        childrenList.adapter = childrenAdapter

        val llAddChild = binding.llAddChild
        val llChildInfoDueVaccination = binding.llChildInfoDueVaccination
        val llChildDueVaccinationSection = binding.llChildDueVaccinationSection

        // Adapters and sections are passed in, not stored, so each onCreateView binds observers to
        // the views it just inflated.
        subscribeUi(
            articleAdapter,
            childVaccinationAdapter,
            childrenAdapter,
            llAddChild,
            llChildInfoDueVaccination,
            llChildDueVaccinationSection
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Hides the soft keyboard on return to this screen if any view in the activity still holds
        // focus; with no focused view there is no window token and nothing is done.
        val view = requireActivity().currentFocus
        if (view != null) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_settings, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the settings click as consumed; any other item gets the default
            // handling.
            R.id.settings -> {
                startActivity(Intent(requireActivity(), SettingsActivity::class.java))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * uri receives a package name here; getPackageInfo throws NameNotFoundException for an absent
     * package, which becomes false. context!! means this must run only while the fragment is
     * attached, as it does from the click listener.
     */
    private fun appInstalledOrNot(uri: String): Boolean {
        val pm = context!!.packageManager
        return try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun subscribeUi(
        articleAdapter: ArticleListAdapter,
        childVaccinationAdapter: ChildVaccinationListAdapter,
        childrenAdapter: DashBoardChildrenListAdapter,
        llAddChild: LinearLayout,
        llChildInfoDueVaccination: LinearLayout,
        llChildDueVaccinationSection: LinearLayout
    ) {
        // Observers are tied to viewLifecycleOwner, so they are dropped with the view. A null
        // article list is ignored, while an empty one is submitted and clears the adapter.
        dashboardViewModel.getArticle()
            .observe(viewLifecycleOwner, Observer<List<Article>> { articles ->
                if (articles != null) articleAdapter.submitList(articles)
            })

        // A non-empty list fills the adapter, reports the count through showChildrenCount and
        // swaps the add-child prompt for the info section. Null or empty shows only the prompt and
        // leaves the adapter's last list hidden.
        dashboardViewModel.getChildren()
            .observe(viewLifecycleOwner, Observer<List<Child>> { children ->
                if (children != null && children.isNotEmpty()) {
                    childrenAdapter.submitList(children)
                    dashboardViewModel.showChildrenCount(children)
                    llChildInfoDueVaccination.visibility = View.VISIBLE
                    llAddChild.visibility = View.GONE
                } else {
                    llChildInfoDueVaccination.visibility = View.GONE
                    llAddChild.visibility = View.VISIBLE
                }
            })

        // The due section is shown only for a non-empty list; otherwise it is hidden without
        // clearing the adapter.
        dashboardViewModel.getChildrenVaccination()
            .observe(viewLifecycleOwner, Observer<List<ChildVaccination>> { vaccinations ->
                if (vaccinations != null && vaccinations.isNotEmpty()) {
                    childVaccinationAdapter.submitList(vaccinations)
                    llChildDueVaccinationSection.visibility = View.VISIBLE
                } else {
                    llChildDueVaccinationSection.visibility = View.GONE
                }
            })
    }
}
