/*
 * Renders the list of ShippingServiceListItem rows in a RecyclerView, with one layout for each
 * subclass. getItemViewType maps each item to a constant, and onCreateViewHolder inflates the
 * matching binding and holder. onBindViewHolder then casts both the holder and the item back by
 * that same constant to fill the views. Only service and fixed-service rows get a click listener,
 * which passes their ShippingService to serviceClickListener.
 */
package com.evtetec.android.feature.shipping.selection.multi

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.datamodel.shipping.ShippingService
import com.evtetec.android.core.designsystem.utils.textOrGone
import com.evtetec.android.core.ui.ext.invisible
import com.evtetec.android.core.ui.ext.visible
import com.evtetec.android.core.utils.textAndShow
import com.evtetec.android.feature.shipping.databinding.ShippingSelectorDeliveryMethodItemBinding
import com.evtetec.android.feature.shipping.databinding.ShippingSelectorFixedServiceItemBinding
import com.evtetec.android.feature.shipping.databinding.ShippingSelectorShippingServiceItemBinding

internal class ShippingServicesAdapter(
    private val items: List<ShippingServiceListItem>,
    private val serviceClickListener: ((ShippingService) -> Unit),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    companion object {
        const val VIEW_TYPE_DELIVERY_METHOD = 0
        const val VIEW_TYPE_SHIPPING_SERVICE = 1
        const val VIEW_TYPE_FIXED_SERVICE = 2
    }

    /**
     * The when is exhaustive over the sealed class, so a new subclass will not compile until it
     * gets a view type; for example, a ServiceItem at position 3 yields 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ShippingServiceListItem.DeliveryMethodItem -> VIEW_TYPE_DELIVERY_METHOD
            is ShippingServiceListItem.ServiceItem -> VIEW_TYPE_SHIPPING_SERVICE
            is ShippingServiceListItem.FixedServiceItem -> VIEW_TYPE_FIXED_SERVICE
        }
    }

    /**
     * Dispatches on holder.itemViewType rather than checking the item again. This relies on
     * getItemViewType and onCreateViewHolder using the same constants; if they disagree, the casts
     * below throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_DELIVERY_METHOD -> {
                holder as DeliveryMethodViewHolder
                (items[position] as ShippingServiceListItem.DeliveryMethodItem).apply {
                    holder.deliveryMethodIcon.setImageResource(deliveryMethodIcon)
                    holder.deliveryMethodText.setText(deliveryMethodDescription)
                    // Null and empty labels are treated alike. The else branch shows the label
                    // again because a recycled holder may have been hidden by an earlier item.
                    if (deliveryMethodLabelText.isNullOrEmpty()) {
                        holder.deliveryMethodLabel.invisible()
                    } else {
                        holder.deliveryMethodLabel.setText(deliveryMethodLabelText)
                        holder.deliveryMethodLabel.visible()
                    }
                }
            }
            VIEW_TYPE_SHIPPING_SERVICE -> {
                holder as ShippingServiceViewHolder
                (items[position] as ShippingServiceListItem.ServiceItem).apply {
                    holder.carrierIcon.setImageResource(carrierIcon)
                    holder.name.setText(name)
                    holder.description.textOrGone(description)
                    holder.price.setText(price)
                    // The listener is set again on every bind, so a recycled row reports the
                    // service of its current item, not an earlier one.
                    holder.itemView.setOnClickListener { serviceClickListener(shippingService) }

                    // For example, a null oldPrice hides the view, while a value shows it struck
                    // through next to price.
                    if (oldPrice.isNullOrEmpty()) {
                        holder.oldPrice.invisible()
                    } else {
                        // ORs in the strike-through bit so that other paint flags on the view stay
                        // set.
                        holder.oldPrice.paintFlags = holder.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        holder.oldPrice.textAndShow(oldPrice)
                    }
                }
            }
            VIEW_TYPE_FIXED_SERVICE -> {
                holder as FixedServiceViewHolder
                (items[position] as ShippingServiceListItem.FixedServiceItem).apply {
                    holder.icon.setImageResource(icon)
                    holder.name.setText(name)
                    holder.description.setText(description)
                    holder.itemView.setOnClickListener { serviceClickListener(shippingService) }
                }
            }
        }
    }

    /**
     * Each inflate passes false for attaching because RecyclerView adds item views itself; parent
     * is still passed so layout params are built from it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // A view type outside the three constants throws IllegalArgumentException, which only
        // happens if this when and getItemViewType disagree.
        return when (viewType) {
            VIEW_TYPE_DELIVERY_METHOD -> DeliveryMethodViewHolder(
                ShippingSelectorDeliveryMethodItemBinding.inflate(
                    inflater,
                    parent,
                    false,
                ),
            )
            VIEW_TYPE_SHIPPING_SERVICE -> ShippingServiceViewHolder(
                ShippingSelectorShippingServiceItemBinding.inflate(
                    inflater,
                    parent,
                    false,
                ),
            )
            VIEW_TYPE_FIXED_SERVICE -> FixedServiceViewHolder(
                ShippingSelectorFixedServiceItemBinding.inflate(
                    inflater,
                    parent,
                    false,
                ),
            )
            else -> throw IllegalArgumentException(
                "unsupported view type: $viewType",
            )
        }
    }
}
