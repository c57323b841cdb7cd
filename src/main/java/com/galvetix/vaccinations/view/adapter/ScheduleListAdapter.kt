/*
 * Shows ChildVaccination items in a RecyclerView list, with VaccinationDiffCallback comparing old
 * and new lists when one is submitted. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder gives it the item plus a click listener that opens the detail screen from the
 * schedule screen, passing the item's childvaccineId.
 */
package com.galvetix.vaccinations.view.adapter

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvetix.vaccination.databinding.ListItemVaccinationBinding
import com.galvetix.vaccinations.data.ChildVaccination
import com.galvetix.vaccinations.view.fragments.ScheduleFragmentDirections

class ScheduleListAdapter : ListAdapter<ChildVaccination, ScheduleListAdapter.ViewHolder>(VaccinationDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // A new listener is built on every bind, so a recycled row always navigates with the id of
        // the item it currently shows.
        val listener = createOnClickListener(item.childvaccineId)
        holder.bind(listener, item)
        // Keeps the bound item on the row view so code holding only the View can reach its data.
        holder.itemView.tag = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ListItemVaccinationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    private fun createOnClickListener(childvaccineId: String): View.OnClickListener {
        return View.OnClickListener {
            val direction = ScheduleFragmentDirections
                .ActionScheduleFragmentToVaccinationDetailFragment(childvaccineId)
            it.findNavController().navigate(direction)
            // Briefly disable the item to avoid double navigation on rapid taps
            it.isEnabled = false
            // Handler() uses the looper of the thread it is created on, and click listeners run on
            // the main thread, so the row is re-enabled on that thread 200 ms later.
            Handler().postDelayed({ it.isEnabled = true }, 200)
        }
    }

    class ViewHolder(private val binding: ListItemVaccinationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(listener: View.OnClickListener, item: ChildVaccination) {
            binding.clickListener = listener
            binding.vaccine = item
            // Applies the new values at once instead of on the next frame, so the row shows the
            // right item before it is laid out.
            binding.executePendingBindings()
        }
    }
}
