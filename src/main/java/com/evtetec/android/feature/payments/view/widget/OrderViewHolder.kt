/*
 * Binds one order row: a title plus one inflated sub-row per product, each showing its name, a
 * recurring icon, its price and, when discounted, a struck-through original price. bind takes a
 * StateItem, picks the title, rebuilds the product rows from scratch, shades the background by
 * selection and wires both click callbacks to the order. Product names come from getTitle, which
 * tries the ad feature mapping first, then a fixed set of product type strings, then the raw type.
 */
package com.evtetec.android.feature.payments.view.widget

import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.datamodel.AdFeatureType
import com.evtetec.android.core.datamodel.payments.OrderItem
import com.evtetec.android.core.datamodel.payments.Product
import unnamed.AppResources
import unnamed.AppResources2
import com.evtetec.android.core.utils.PriceUtils
import unnamed.R2
import nl.brisabex.android.utils.getPrettyProductStringResource

internal class OrderViewHolder(
    itemView: View,
    private val onItemClick: (OrderItem) -> Unit,
    private val onLongItemClick: (OrderItem) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Looked up once on first use and reused across every rebind of this recycled holder.
     */
    private val titleTextView: TextView by lazy {
        itemView.findViewById(R2.ViewIds.orderItemTitleTextView)
    }

    private val productsLayout: LinearLayout by lazy {
        itemView.findViewById(R2.ViewIds.orderItemProductsLayout)
    }

    private fun getString(id: Int): String = itemView.context.getString(id)
    private fun getString(id: Int, vararg args: String): String = itemView.context.getString(id, *args)

    /**
     * Inflates a product row against productsLayout without attaching it, so its layout parameters
     * come from that parent; bind adds it afterwards.
     */
    private fun createProductView(product: Product): View {
        val itemView = LayoutInflater.from(productsLayout.context).inflate(R2.Layout2.payment_summary_product_item, productsLayout, false)

        itemView.findViewById<TextView>(R2.ViewIds.productItemTitleTextView).apply {
            text = getTitle(product)
        }

        itemView.findViewById<ImageView>(R2.ViewIds.productItemRecurringImageView).apply {
            visibility = if (product.includedInSubscription) View.VISIBLE else View.GONE
        }

        val hasDiscount = product.hasDiscount
        val price = product.priceInCents
        // A missing original price becomes 0, which can only show when hasDiscount is true.
        val originalPrice = product.originalPriceInCents?.toLong() ?: 0L

        itemView.findViewById<TextView>(R2.ViewIds.productItemPriceTextView).apply {
            setTextColor(ContextCompat.getColor(this@OrderViewHolder.itemView.context, if (hasDiscount) AppResources2.Color2.signalSuccessDefault else AppResources2.Color2.textSecondary))
            setTypeface(typeface, if (hasDiscount) Typeface.BOLD else Typeface.NORMAL)
            text = PriceUtils.centsToEuroString(price)
        }

        itemView.findViewById<TextView>(R2.ViewIds.productItemOriginalPriceTextView).apply {
            text = PriceUtils.centsToEuroString(originalPrice)

            visibility = if (hasDiscount) View.VISIBLE else View.GONE
            // Strike-through is set on every row, but it only shows when the view is visible.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        return itemView
    }

    private fun getTitle(product: Product): String {
        val adFeatureType = AdFeatureType.forString(product.productType)

        // Known ad features use their pretty name; other product types fall back to the mapping below
        adFeatureType?.let {
            return getString(getPrettyProductStringResource(it))
        }

        // For example, a RUNNING_SUBSCRIPTION product with duration 30 gets insertionFeeForDays
        // formatted with "30", while an unlisted type such as "FOO" is shown as is.
        return when (product.productType) {
            "BUSINESS_BUNDLE_BASIC" -> getString(AppResources.StringIds.productTypeSmbBasic)
            "BUSINESS_BUNDLE_PLUS" -> getString(AppResources.StringIds.productTypeSmbPlus)
            "TOP_AD" -> getString(AppResources.StringIds.featureOfferingTopAd7Title)
            "URGENCY_FEATURE" -> getString(AppResources.StringIds.featureOfferingUrgentAdTitle)

            "URL_FEATURE" -> getString(AppResources.StringIds.website)
            "EXTENSION" -> getString(AppResources.StringIds.extension)
            "INSERTION" -> getString(AppResources.StringIds.insertionFee)
            "RUNNING_SUBSCRIPTION" -> getString(AppResources.StringIds.insertionFeeForDays, product.duration.toString())

            else -> product.productType
        }
    }

    fun bind(stateItem: StateItem) {
        val orderItem = stateItem.orderItem

        // A non-empty ad title wins; otherwise the first product's name is used, and with no
        // products the title is blank.
        titleTextView.text = when {
            orderItem.adTitle.isNullOrEmpty().not() -> orderItem.adTitle
            else -> orderItem.products?.firstOrNull()?.let { getTitle(it) } ?: ""
        }

        // Holders are reused, so the previous order's product rows must be cleared before this
        // order's are added, or they would pile up.
        productsLayout.removeAllViews()
        orderItem.products?.forEach { product ->
            productsLayout.addView(createProductView(product))
        }

        itemView.setBackgroundResource(if (stateItem.selected) AppResources2.Color2.backgroundPressed else AppResources2.Color2.backgroundDefault)
        itemView.setOnClickListener { onItemClick(orderItem) }
        // Returning true consumes the long press, so the click listener does not also fire.
        itemView.setOnLongClickListener {
            onLongItemClick(orderItem)
            true
        }
    }
}
