/*
 * Keeps the icon, name and description views of one fixed-service list row, read once from its
 * view binding so they can be filled per bind.
 */
package com.evtetec.android.feature.shipping.selection.multi

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.feature.shipping.databinding.ShippingSelectorFixedServiceItemBinding

class FixedServiceViewHolder(binding: ShippingSelectorFixedServiceItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val icon: ImageView = binding.fixedServiceIcon
    val name: TextView = binding.fixedServiceName
    val description: TextView = binding.fixedServiceDescription
}
