/*
 * Hosts a price input and a footer text inside one inflated layout. show() applies a ViewState: it
 * sets visibility, sets the footer, optionally pre-fills the price, and installs a listener that
 * forwards each price change together with the state's DIY flag.
 */
package com.evtetec.android.feature.syi.shipping.selection

import com.evtetec.android.core.designsystem.utils.toVisibility

import com.evtetec.android.core.ui.ext.FindById.Companion.id

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import nl.brisabex.android.R
import com.evtetec.android.feature.syi.price.PriceInputWidget

class ShippingCostWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val otherCostWidget: PriceInputWidget by id(R.id.costOther)
    private val footerText: TextView by id(R.id.shippingCostFooterText)

    init {
        inflate(context, R.layout.shipping_cost_widget, this)
    }

    fun interface OnShippingCostSetListener {
        fun onShippingCostSet(priceInCents: Int, isDiyShippingEnabled: Boolean)
    }

    data class ViewState(
        val isOtherCostVisible: Boolean,
        val otherCostInCents: Int?,
        val footerText: String? = null,
        val isDiyShippingEnabled: Boolean = false,
    ) {
        /**
         * The whole widget's visibility follows isOtherCostVisible, so the container and the price
         * input are always shown or hidden together.
         */
        val isVisible = isOtherCostVisible

        companion object {
            /**
             * Hides everything; the footer also stays hidden because isDiyShippingEnabled defaults
             * to false.
             */
            val GONE = ViewState(
                isOtherCostVisible = false,
                otherCostInCents = null
            )
        }
    }

    fun show(viewState: ViewState, listener: OnShippingCostSetListener?) {
        visibility = viewState.isVisible.toVisibility()
        otherCostWidget.visibility = viewState.isOtherCostVisible.toVisibility()

        footerText.text = viewState.footerText
        footerText.visibility = viewState.isDiyShippingEnabled.toVisibility()

        // A null otherCostInCents leaves whatever price the input already holds instead of
        // clearing it.
        viewState.otherCostInCents?.let {
            otherCostWidget.setPriceInCents(it)
        }

        // A new listener replaces the previous one on every show() call, and it captures this
        // viewState, so the reported DIY flag is always the one from the latest show().
        otherCostWidget.listener = (object : PriceInputWidget.PriceInputListener {

            override fun onPriceChange(priceInCents: Int) {
                listener?.onShippingCostSet(priceInCents, viewState.isDiyShippingEnabled)
            }

            override fun onFocusChange(hasFocus: Boolean) {
            }
        })
    }

}
