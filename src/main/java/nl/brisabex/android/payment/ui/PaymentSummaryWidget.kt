/*
 * Shows an order's items in a vertical RecyclerView. The adapter is created and attached on the
 * first non-null order. Later orders are handed to that same adapter through setOrder instead of
 * building a new one.
 */
package nl.brisabex.android.payment.ui

import android.annotation.TargetApi
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.R
import nl.brisabex.android.capi.json.Order
import nl.brisabex.android.features.placing.core.adfeatures.multiadfeatures.payment.OrderAdapter

class PaymentSummaryWidget : FrameLayout {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    @TargetApi(21)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    private var adapter: OrderAdapter? = null

    init {
        inflate(context, R.layout.payment_summary_widget, this)
        findViewById<RecyclerView>(R.id.orderRecyclerView).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * let captures the current adapter value, so the null check and setOrder call work on a stable
     * reference even though adapter is a var.
     */
    private fun setRecyclerView(order: Order) = adapter.let {
        when (it) {
            null -> {
                adapter = OrderAdapter(order)
                findViewById<RecyclerView>(R.id.orderRecyclerView).adapter = adapter
            }
            else -> it.setOrder(order)
        }
    }

    /**
     * A null order leaves the list unchanged; the elvis to Unit keeps the return type Unit in both
     * cases.
     */
    fun setSummary(order: Order?) = order?.let { setRecyclerView(it) } ?: Unit

}
