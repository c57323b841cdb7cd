/*
 * Shows ChildVaccination items in a RecyclerView list and opens the detail screen from the
 * vaccination list screen with the tapped item's childvaccineId. Unlike the schedule list, a tap
 * does not disable the row, so fast repeated taps each call navigate.
 */
package com.galvetix.vaccinations.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvetix.vaccination.databinding.ListItemVaccinationBinding
import com.galvetix.vaccinations.data.ChildVaccination
import com.galvetix.vaccinations.view.fragments.VaccinationListFragmentDirections

class VaccinationListAdapter : ListAdapter<ChildVaccination,
        VaccinationListAdapter.ViewHolder>(VaccinationDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Each bind creates a listener for this item's id, so recycled rows never keep a previous
        // item's id.
        val listener = createOnClickListener(item.childvaccineId)
        holder.bind(listener, item)
        holder.itemView.tag = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ListItemVaccinationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    private fun createOnClickListener(childvaccineId: String): View.OnClickListener {
        return View.OnClickListener {
            val direction = VaccinationListFragmentDirections
                .ActionVaccinationListFragmentToVaccinationDetailFragment(childvaccineId)
            // The NavController is found from the tapped view, so this works only when the row
            // sits inside a navigation host.
            it.findNavController().navigate(direction)
        }
    }

    class ViewHolder(private val binding: ListItemVaccinationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(listener: View.OnClickListener, item: ChildVaccination) {
            binding.clickListener = listener
            binding.vaccine = item
            // Forces the bindings to apply now, so recycled rows never show stale data for a
            // frame.
            binding.executePendingBindings()
        }
    }
}
