/*
 * Lets DiffUtil match Child rows by childId, and rebind a matched row only when the two entities
 * differ by equals.
 */
package com.galvetix.vaccinations.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.galvetix.vaccinations.data.Child

class ChildDiffCallback : DiffUtil.ItemCallback<Child>() {

    override fun areItemsTheSame(oldItem: Child, newItem: Child): Boolean {
        return oldItem.childId == newItem.childId
    }

    override fun areContentsTheSame(oldItem: Child, newItem: Child): Boolean {
        return oldItem == newItem
    }
}
