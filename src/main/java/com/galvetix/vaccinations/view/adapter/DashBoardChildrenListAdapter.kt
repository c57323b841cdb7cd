/*
 * Shows children on the dashboard as data-bound rows; tapping any part of a row opens that child's
 * detail. ChildDiffCallback compares the submitted lists. Each bind builds a listener that holds
 * the row's childId for the dashboard-to-child-detail navigation action.
 */
package com.galvetix.vaccinations.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.findNavController
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.galvetix.vaccination.databinding.ListItemDashboardChildBinding
import com.galvetix.vaccinations.data.Child
import com.galvetix.vaccinations.view.fragments.DashboardFragmentDirections

class DashBoardChildrenListAdapter :
    ListAdapter<Child, DashBoardChildrenListAdapter.ViewHolder>(ChildDiffCallback()) {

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
        // The listener captures childId at bind time. A rebind replaces the listener, so a
        // recycled row always navigates to the child it currently shows.
        return View.OnClickListener {
            val action =
                DashboardFragmentDirections.actionDashboardFragmentToChildDetailFragment(
                    childId
                )
            // Needs a NavController, found from the view hierarchy, whose current destination is
            // the dashboard; otherwise navigate throws.
            it.findNavController().navigate(action)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemDashboardChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: ListItemDashboardChildBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(clickListener: View.OnClickListener, item: Child) {
            binding.clickListener = clickListener
            binding.child = item
            binding.executePendingBindings()
        }

    }
}
