/*
 * Keeps the icon, main text and label views of one delivery-method list row, read from the view
 * binding once so row-filling code can set them without repeated view lookups.
 */
package com.evtetec.android.feature.shipping.selection.multi

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.feature.shipping.databinding.ShippingSelectorDeliveryMethodItemBinding

class DeliveryMethodViewHolder(binding: ShippingSelectorDeliveryMethodItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val deliveryMethodIcon: ImageView = binding.deliveryMethodIcon
    val deliveryMethodText: TextView = binding.deliveryMethodText
    val deliveryMethodLabel: TextView = binding.deliveryMethodLabel
}
