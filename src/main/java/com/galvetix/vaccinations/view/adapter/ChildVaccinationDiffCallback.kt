package com.galvetix.vaccinations.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.galvetix.vaccinations.data.ChildVaccination

class ChildVaccinationDiffCallback : DiffUtil.ItemCallback<ChildVaccination>() {

    override fun areItemsTheSame(oldItem: ChildVaccination, newItem: ChildVaccination): Boolean {
        return oldItem.childvaccineId == newItem.childvaccineId
    }

    override fun areContentsTheSame(oldItem: ChildVaccination, newItem: ChildVaccination): Boolean {
        return oldItem == newItem
    }
}
