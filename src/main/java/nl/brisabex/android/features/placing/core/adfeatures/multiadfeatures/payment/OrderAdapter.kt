/*
 * Shows an order's payment summary in a RecyclerView as one header row, one row per order item,
 * and one footer row with the total. getItemCount adds the two fixed rows to the item count,
 * getItemViewType puts the header at position 0 and the footer just past the last item, and
 * onBindViewHolder shifts positions back by one to index the items. Each item row fills a
 * container with one inflated view per product, showing a readable product name, the price and,
 * when discounted, a struck-through original price. setOrder replaces the order and its items and
 * redraws every row.
 */
package nl.brisabex.android.features.placing.core.adfeatures.multiadfeatures.payment

import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import nl.brisabex.android.R
import nl.brisabex.android.capi.json.Order
import nl.brisabex.android.capi.json.OrderItem
import nl.brisabex.android.capi.json.Product
import com.evtetec.android.core.datamodel.AdFeatureType
import nl.brisabex.android.utils.PriceUtils
import nl.brisabex.android.utils.getPrettyProductStringResource

/**
 * data is only the starting order; setOrder replaces order and items but leaves data unchanged.
 */
class OrderAdapter(val data: Order) : RecyclerView.Adapter<OrderAdapter.ViewHolder>() {
    private var order: Order = data
    /**
     * May be null; every use treats null as zero items, so the list still shows the header and
     * footer.
     */
    private var items: List<OrderItem>? = order.items

    override fun getItemCount(): Int {
        // Example: three items give five rows, the header at 0, items at 1 to 3 and the footer at
        // 4.
        val itemCount = items?.size ?: 0
        return itemCount + EXTRA_VIEW_COUNT
    }

    override fun getItemViewType(position: Int): Int =
            when (position) {
                0 -> TOP_VIEW_TYPE
                // With three items the footer is at position 4; with null or empty items it is at
                // position 1, right after the header.
                1 + (items?.size ?: 0) -> BOTTOM_VIEW_TYPE
                else -> ORDER_ITEM_VIEW_TYPE
            }

    fun setOrder(order: Order) {
        this.order = order
        this.items = order.items

        // The whole set is redrawn because the item count and the footer position can both change.
        notifyDataSetChanged()
    }

    /**
     * The item at position p is items[p - 1], and the divider is hidden only when p equals the
     * item count, the last item row; with null items the fallback of -1 matches no position.
     */
    override fun onBindViewHolder(holder: ViewHolder, indexInList: Int) {
        when (holder) {
            is ViewHolder.TopViewHolder -> Unit
            // Position 0 is the top view, so order items start at position 1
            is ViewHolder.OrderItemViewHolder ->
                holder.bind(
                        item = items?.get(indexInList - 1),
                        hideDivider = indexInList == (items?.size ?: -1))
            is ViewHolder.BottomViewHolder -> holder.bind(order)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType always comes from getItemViewType, so the throwing branch is reached only if a
        // new type is added there without a layout here.
        return when (viewType) {
            TOP_VIEW_TYPE ->
                LayoutInflater.from(parent.context)
                        .inflate(
                                R.layout.payment_summary_top_view,
                                parent,
                                false
                        )
                        .let(ViewHolder::TopViewHolder)
            ORDER_ITEM_VIEW_TYPE ->
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.payment_summary_ad_view, parent, false)
                        .let(ViewHolder::OrderItemViewHolder)
            BOTTOM_VIEW_TYPE ->
                LayoutInflater.from(parent.context)
                        .inflate(
                                R.layout.payment_summary_bottom_view,
                                parent,
                                false
                        )
                        .let(ViewHolder::BottomViewHolder)
            else -> throw Exception(
                    "${this::class.java.name}: " +
                            "You still have to create a layout plus new ViewHolder for this ViewType."
            )
        }
    }

    /**
     * Sealed, so the when in onBindViewHolder covers every holder kind without an else branch.
     */
    sealed class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        class TopViewHolder(itemView: View) : ViewHolder(itemView)

        class OrderItemViewHolder(itemView: View) : ViewHolder(itemView) {
            private val title: TextView = itemView.findViewById(R.id.adTitle)
            private val container: LinearLayout = itemView.findViewById(R.id.productsContainer)
            private val divider: View = itemView.findViewById(R.id.adDivider)

            fun bind(item: OrderItem?, hideDivider: Boolean = false) {
                // A null item leaves the recycled row showing whatever it was last bound to.
                if (item == null) return

                title.text = item.adTitle

                // Holders are recycled, so the previous item's product views must be removed
                // before adding the new ones.
                container.removeAllViews()

                item.products?.map(::inflateProductView)?.forEach { productView ->
                    container.addView(productView)
                }

                // Only hides the divider; it is never made visible again in this method.
                if (hideDivider) {
                    divider.isGone = true
                }
            }

            /**
             * A product type known to AdFeatureType takes precedence; other types fall back to the
             * fixed strings below, and an unknown type is shown as its raw text.
             */
            private fun getPrettyProductString(productType: String, productDurationInDays: Int): String {
                val adFeatureType = AdFeatureType.forString(productType)
                return if (adFeatureType != null) {
                    getString(adFeatureType.getPrettyProductStringResource())
                } else {
                    // For RUNNING_SUBSCRIPTION a duration of 30 passes "30" as the format argument
                    // of insertionFeeForDays.
                    when (productType) {
                        "INSERTION" -> getString(R.string.insertionFee)
                        "EXTENSION" -> getString(R.string.extension)
                        "TOP_AD" -> getString(R.string.dagTopper7Days)
                        "URL_FEATURE" -> getString(R.string.websiteOnVip)
                        "URGENCY_FEATURE" -> getString(R.string.urgentAd)
                        "RUNNING_SUBSCRIPTION" -> getString(R.string.insertionFeeForDays, productDurationInDays.toString())
                        else -> productType
                    }
                }
            }

            private fun getString(@StringRes resId: Int): String {
                return itemView.context.getString(resId)
            }

            /**
             * Passes fmt as format arguments to the string resource.
             */
            private fun getString(@StringRes resId: Int, vararg fmt: String): String {
                return itemView.context.getString(resId, *fmt)
            }

            private fun inflateProductView(product: Product): View {
                // Inflated with the container as parent for layout params but not attached; bind
                // adds it to the container.
                return LayoutInflater.from(container.context).inflate(R.layout.product_item, container, false).apply {
                    val originalPriceView = findViewById<TextView>(R.id.originalPrice)
                    val titleView = findViewById<TextView>(R.id.title)
                    val priceView = findViewById<TextView>(R.id.price)

                    // Discounted products get the success color and bold text; others get the
                    // default text color and normal style.
                    val priceTextColor = ResourcesCompat.getColor(
                            priceView.context.resources,
                            if (product.getHasDiscount()) R.color.success else R.color.textAndIcons,
                            priceView.context.theme
                    )

                    val typefaceStyle = if (product.getHasDiscount()) Typeface.BOLD else Typeface.NORMAL

                    titleView.text = getPrettyProductString(product.productType, product.duration)
                    priceView.text = PriceUtils.centsToEuroString(product.priceInCents.toLong())
                    priceView.setTypeface(priceView.typeface, typefaceStyle)
                    priceView.setTextColor(priceTextColor)

                    originalPriceView.apply {
                        // The strike-through flag is set on every product view, but the original
                        // price only shows when there is a discount.
                        paintFlags = originalPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        if (product.getHasDiscount()) {
                            isVisible = true
                            // A discounted product must carry originalPriceInCents; a null value
                            // throws here.
                            text = PriceUtils.centsToEuroString(product.originalPriceInCents!!.toLong())
                        } else {
                            isGone = true
                        }
                    }
                }
            }
        }

        class BottomViewHolder(itemView: View) : ViewHolder(itemView) {
            private val orderTotal: TextView = itemView.findViewById(R.id.orderTotal)
            private val renewalMessageView: TextView = itemView.findViewById(R.id.renewalMessage)
            private val renewalMessageDivider: View = itemView.findViewById(R.id.renewalTextDivider)

            /**
             * The renewal message and its divider are only made visible here when the message is
             * non-empty; otherwise they keep the state they already had.
             */
            fun bind(order: Order) {
                orderTotal.text = PriceUtils.centsToEuroString(order.totalPriceInCents.toLong())

                if (!order.runningSubscriptionMessage.isNullOrEmpty()) {
                    renewalMessageView.apply {
                        text = order.runningSubscriptionMessage
                        isVisible = true
                    }

                    renewalMessageDivider.isVisible = true
                }
            }
        }
    }

    companion object {
        /**
         * The header row and the footer row, added to the item count.
         */
        const val EXTRA_VIEW_COUNT = 2
        const val TOP_VIEW_TYPE = 0
        const val ORDER_ITEM_VIEW_TYPE = 1
        const val BOTTOM_VIEW_TYPE = 2
    }
}
