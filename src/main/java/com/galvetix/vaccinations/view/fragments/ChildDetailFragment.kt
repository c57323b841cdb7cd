/*
 * Shows one child's details, chosen by the childId navigation argument, and routes taps to
 * editing, adding a vaccination, viewing vaccinations or deleting the child. A delete is confirmed
 * in a dialog, then the child is read from the repository on a background thread. If the child has
 * a syncId, a ChildDelete entry is appended to a JSON list kept in UserPreference. With network
 * and a syncId, DeleteChildService is started; otherwise the ViewModel deletes the child. The
 * lookup's Disposable is kept in a field so onDestroy can cancel it.
 */
package com.galvetix.vaccinations.view.fragments

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galvetix.vaccination.R
import com.galvetix.vaccination.databinding.FragmentChildDetailBinding
import com.galvetix.vaccinations.data.Child
import com.galvetix.vaccinations.model.ChildDelete
import com.galvetix.vaccinations.service.DeleteChildService
import com.galvetix.vaccinations.utilities.InjectorUtils
import com.galvetix.vaccinations.utilities.Utils
import com.galvetix.vaccinations.utilities.sharedpreference.UserPreference
import com.galvetix.vaccinations.viewmodel.ChildDetailViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * Child detail page of a [com.galvetix.vaccinations.data.Child]
 */
class ChildDetailFragment : Fragment() {

    private lateinit var childDetailViewModel: ChildDetailViewModel
    /**
     * Holds the subscription of the running child lookup started by deleteChild; it stays null
     * until the first delete is confirmed.
     */
    private var deleting: Disposable? = null

    /**
     * Initialising [childDetailViewModel]
     * [ChildDetailViewModel] gives data related to [com.galvetix.vaccinations.data.Child]
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        retainInstance = true
        val args = ChildDetailFragmentArgs.fromBundle(arguments!!)
        val childId = args.childId
        val factory = InjectorUtils.provideChildDetailViewModelFactory(requireActivity(), childId)
        // The factory carries childId, so the ViewModel is built for this one child and scoped to
        // this fragment.
        childDetailViewModel = ViewModelProviders.of(this, factory).get(ChildDetailViewModel::class.java)

        val binding = DataBindingUtil.inflate<FragmentChildDetailBinding>(
            inflater, R.layout.fragment_child_detail, container, false
        )
        binding.viewmodel = childDetailViewModel
        // Without a lifecycle owner, LiveData bound in the layout would not refresh the views.
        binding.lifecycleOwner = this

        // One listener serves every clickable view and dispatches on the view id; any id other
        // than the three checked opens the child's vaccination detail.
        binding.clickListener = View.OnClickListener {
            if (it.id == R.id.child_editProfile) {
                val directions = ChildDetailFragmentDirections.actionChildrenDetailFragmentToEditChildDetailFragment(childId)
                it.findNavController().navigate(directions)
            } else if (it.id == R.id.child_delete) {
                // child must already hold a value when delete is tapped, because the name fills
                // the confirmation message and the !! throws on null.
                showDeleteAlert(it.context, childDetailViewModel.child.value!!.name, childId)
            } else if (it.id == R.id.child_add_vaccine) {
                val directions = ChildDetailFragmentDirections.actionChildrenDetailFragmentToAddVaccinationFragment(childId)
                it.findNavController().navigate(directions)
            } else {
                val directions = ChildDetailFragmentDirections.actionChildrenDetailFragmentToChildVaccinationDetailFragment(childId)
                it.findNavController().navigate(directions)
            }
        }
        // Observing child detail
        childDetailViewModel.childDetail.observe(viewLifecycleOwner, Observer {
        })
        return binding.root
    }

    /**
     * This delete flow get called only when network available
     * Starts [DeleteChildService] when delete requests are stored in local(shared preference)
     */
    private fun startDeleteChildServiceWithData() {
        // The service starts only when the stored delete list exists and is not an empty string.
        if(UserPreference.getInstance(requireContext()).getUserDeletePreference() != null &&
                !UserPreference.getInstance(requireContext()).getUserDeletePreference()!!.isEmpty()){
            val intent = Intent(requireActivity(), DeleteChildService::class.java)
            requireActivity().startService(intent)
        }
    }

    /**
     * Setting data for the alert dialog showing up when the user clicks on delete option within
     * the detail page
     */
    private fun showDeleteAlert(context: Context?, name:String, childId:String ) {
        val listener =
            DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        // The delete runs before the dialog is dismissed, but deleteChild only
                        // starts an asynchronous lookup, so dismissal is not delayed by it.
                        deleteChild(childId)
                        dialog.dismiss()
                    }
                    DialogInterface.BUTTON_NEGATIVE -> dialog.dismiss()
                }
            }

        val alertDialogBuilder = AlertDialog.Builder(context!!)
        alertDialogBuilder.setMessage(context.getString(R.string.alert_str_delete_child, name))
            .setPositiveButton(R.string.str_yes, listener)
            .setNegativeButton(R.string.str_no, listener)
            .show()
    }

    /**
     * Deleting [Child]
     * The delete request is stored in [UserPreference]; with network the delete service is started,
     * otherwise, or when the server never had the child (no syncId), the child is deleted through
     * [ChildDetailViewModel]
     */
    private fun deleteChild(childId: String) {
        val childDetailDataSource =
            InjectorUtils.getChildRepository(requireActivity())
        // fromCallable runs the repository read on the io scheduler and delivers the result on the
        // main thread, where the UI calls below must run.
        val child = Single.fromCallable { childDetailDataSource.getChildData(childId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        deleting = child.subscribeBy (
            onSuccess = {
                if (it != null){
                    val childList = ArrayList<Child>()
                    childList.add(it)
                    Log.e("tag", Gson().toJson(childList))
                    addChildToPref(it)
                    // A child with no syncId never reached the server, so it is deleted locally
                    // even when online. An offline delete of a synced child still has its entry in
                    // the preference, added just above.
                    if (Utils.isNetworkAvailable(requireActivity()) && !TextUtils.isEmpty(it.syncId))
                        startDeleteChildServiceWithData()
                    else
                        childDetailViewModel.deleteChild(childId)
                    // Leaves the detail page, since the child it shows is being removed.
                    requireActivity().onBackPressed()
                }
            },
            onError = {
            }
        )
    }

    // A lookup still running when the page goes is dropped with it.
    override fun onDestroy() {
        // Disposing stops a pending onSuccess from reaching requireActivity after the fragment is
        // gone.
        deleting?.dispose()
        super.onDestroy()
    }

    /**
     * Add syncid to [UserPreference]
     */
    private fun addChildToPref(it: Child) {
        // Only children with a syncId are recorded, because only they have a server copy to
        // delete.
        if (!TextUtils.isEmpty(it.syncId)) {
            // If the preference already holds a non-empty list, it is parsed and the new entry
            // appended; for example, a stored list with one entry becomes a list of two. Otherwise
            // a new one-entry list is built.
            var child = if (context?.let { context -> UserPreference.getInstance(context).getUserDeletePreference() != null && !UserPreference.getInstance(context).getUserDeletePreference()?.isEmpty()!! }!!) {
                val storedList =
                    Gson().fromJson<ArrayList<ChildDelete>>(
                        context?.let { context ->
                            UserPreference.getInstance(context).getUserDeletePreference()
                        }, object : TypeToken<ArrayList<ChildDelete>>() {
                        }.type
                    )
                storedList.add(ChildDelete(it.childId, it.syncId))
                storedList
            } else {
                val arr = java.util.ArrayList<ChildDelete>()
                arr.add(ChildDelete(it.childId, it.syncId))
                arr
            }
            // The whole list is written back as JSON, replacing the previous string, so earlier
            // entries survive only because they were parsed and kept above.
            context?.let {context -> UserPreference.getInstance(context).setUserDeletePreference(Gson().toJson(child)) }
        }
    }
}
