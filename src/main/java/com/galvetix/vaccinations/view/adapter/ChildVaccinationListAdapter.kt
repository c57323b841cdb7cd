/*
 * Shows due ChildVaccination entries as data-bound rows and opens an entry's detail when its row
 * is tapped. ChildVaccinationDiffCallback drives the list updates. Each bind attaches a listener
 * that carries the row's childvaccineId into the dashboard-to-vaccination-detail navigation
 * action.
 */
package com.galvetix.vaccinations.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.findNavController
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.galvetix.vaccination.databinding.ListItemDueVaccinationChildBinding
import com.galvetix.vaccinations.data.ChildVaccination
import com.galvetix.vaccinations.view.fragments.DashboardFragmentDirections

class ChildVaccinationListAdapter :
    ListAdapter<ChildVaccination, ChildVaccinationListAdapter.ViewHolder>(ChildVaccinationDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = getItem(position)
        holder.bind(createOnClickListener(item.childvaccineId), item)

        holder.itemView.tag = item
    }

    private fun createOnClickListener(childvaccineId: String): View.OnClickListener {
        // findNavController walks up from the tapped view. This list must therefore sit inside a
        // NavHostFragment whose current destination is the dashboard; otherwise navigate throws,
        // because the action is unknown from any other destination.
        return View.OnClickListener {
            val action =
                DashboardFragmentDirections.actionDashboardFragmentToVaccinationDetailFragment(
                    childvaccineId
                )
            it.findNavController().navigate(action)
        }

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemDueVaccinationChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: ListItemDueVaccinationChildBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            clickListener: View.OnClickListener,
            item: ChildVaccination
        ) {
            binding.clickListener = clickListener
            binding.vaccine = item
            // Forces the binding to run immediately, so a reused row is updated before it is
            // drawn.
            binding.executePendingBindings()
        }

    }
}
