/*
 * Lists children as data-bound rows with edit, delete, add-vaccine and open-detail actions.
 * onBindViewHolder creates one listener per row and passes it to the binding, which attaches it to
 * several views; the listener tells those views apart by their id. Delete goes through a
 * confirmation dialog and then to ChildrenListViewModel.deleteChild. The other actions navigate
 * away from the children list fragment, each carrying the row's childId.
 */
package com.galvetix.vaccinations.view.adapter

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.galvetix.vaccination.R
import com.galvetix.vaccination.databinding.ListItemChildBinding
import com.galvetix.vaccinations.data.Child
import com.galvetix.vaccinations.view.fragments.ChildrenListFragmentDirections
import com.galvetix.vaccinations.viewmodel.ChildrenListViewModel

/**
 * Receives the delete requests confirmed in the dialog. The adapter does not remove rows itself,
 * so the visible list changes only when a new list is submitted.
 */
class ChildrenListAdapter(var viewModel: ChildrenListViewModel) :
    ListAdapter<Child, ChildrenListAdapter.ViewHolder>(ChildDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(
            createOnClickListener(
                item.childId,
                item.name,
                position
            ), item
        )
        holder.itemView.tag = item
    }

    private fun createOnClickListener(
        childId: String,
        name: String,
        position: Int
    ): View.OnClickListener {
        // Any view other than the three action ids, such as the row itself, falls through to the
        // child vaccination detail. A new button therefore needs its own branch, or tapping it
        // will open that screen.
        return object : View.OnClickListener {
            override fun onClick(view: View) {
                if (view.id == R.id.child_editProfile) {
                    val action =
                        ChildrenListFragmentDirections.actionChildrenListFragmentToEditChildDetailFragment(
                            childId
                        )
                    view.findNavController().navigate(action)
                } else if (view.id == R.id.child_delete) {
                    showDeleteAlert(view.context, name, childId, position)
                } else if (view.id == R.id.child_add_vaccine) {
                    val action =
                        ChildrenListFragmentDirections.actionChildrenListFragmentToAddVaccinationFragment(
                            childId
                        )
                    view.findNavController().navigate(action)
                } else {
                    val action =
                        ChildrenListFragmentDirections.actionChildrenListFragmentToChildVaccinationDetailFragment(
                            childId
                        )
                    view.findNavController().navigate(action)
                }
            }
        }
    }

    private fun showDeleteAlert(context: Context?, name: String, childId: String, position: Int) {
        val listener: DialogInterface.OnClickListener =
            object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface?, i: Int) {
                    // Only Yes deletes, and No just closes the dialog. Cancelling the dialog with
                    // Back or an outside tap never reaches this listener.
                    when (i) {
                        DialogInterface.BUTTON_NEGATIVE -> di!!.dismiss()
                        DialogInterface.BUTTON_POSITIVE -> {
                            deleteChild(childId, position)
                            di!!.dismiss()
                        }
                    }
                }
            }
        // The message fills the row's child name into the placeholder of alert_str_delete_child,
        // so the user sees which child would be removed.
        AlertDialog.Builder(context!!)
            .setMessage(context.getString(R.string.alert_str_delete_child, name))
            .setPositiveButton(context.getString(R.string.str_yes), listener)
            .setNegativeButton(context.getString(R.string.str_no), listener)
            .show()
    }

    private fun deleteChild(childId: String, position: Int) {
        viewModel.deleteChild(childId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: ListItemChildBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(clickListener: View.OnClickListener, item: Child) {
            binding.clickListener = clickListener
            binding.child = item
            // Forces the binding to run immediately, so a reused row never shows the previous
            // child.
            binding.executePendingBindings()
        }

    }
}
