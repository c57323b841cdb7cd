/*
 * Shows a list of drawable resources as images, one image per item, in a RecyclerView.
 */
package com.galvetix.vaccinations.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galvetix.vaccination.databinding.ListItemPdfSliderBinding

/**
 * Each Int is a drawable resource id passed to setImageResource. An empty list gives zero items.
 */
class PdfSliderAdapter(private var data:MutableList<Int> = mutableListOf()) :RecyclerView.Adapter<PdfSliderAdapter.SliderVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderVH {
        val binding = ListItemPdfSliderBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return SliderVH(binding)
    }

    override fun onBindViewHolder(holder: SliderVH, position: Int) {
        holder.binding.ivSlider.setImageResource(data[position])
    }

    override fun getItemCount():Int = data.size

    inner class SliderVH(val binding: ListItemPdfSliderBinding):RecyclerView.ViewHolder(binding.root)

    fun setData(list: List<Int>){
        /**
         * Appends to the current items rather than replacing them: calling setData twice with [a,
         * b] yields four items. notifyDataSetChanged then redraws every row.
         */
        data.addAll(list)
        notifyDataSetChanged()
    }

}
