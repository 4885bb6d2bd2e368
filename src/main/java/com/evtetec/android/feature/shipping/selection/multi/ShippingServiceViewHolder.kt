/*
 * Caches the views of one shipping-service row from its view binding. ShippingServicesAdapter can
 * then fill them on every bind without looking them up again.
 */
package com.evtetec.android.feature.shipping.selection.multi

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.feature.shipping.databinding.ShippingSelectorShippingServiceItemBinding

internal class ShippingServiceViewHolder(binding: ShippingSelectorShippingServiceItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val carrierIcon: ImageView = binding.serviceCarrierIcon

    val name: TextView = binding.serviceName
    val description: TextView = binding.serviceDescription

    val price: TextView = binding.servicePrice
    /**
     * Shown struck through only when the bound item has an old price; otherwise the adapter hides
     * it.
     */
    val oldPrice: TextView = binding.serviceOldPrice
}
