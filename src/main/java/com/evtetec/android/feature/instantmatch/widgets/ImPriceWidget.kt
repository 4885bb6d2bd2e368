/*
 * Shows a price, a no-price text and a legal text, each filled by textOrGone from the state. The
 * whole widget's visibility depends on at least one of the three being non-empty. The legal block
 * forwards taps to listener, which is read at tap time, so it can be set before or after show.
 */
package com.evtetec.android.feature.instantmatch.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import nl.brisabex.android.R
import com.evtetec.android.core.ui.ext.FindById.Companion.id
import unnamed.textOrGone
import com.evtetec.android.core.designsystem.utils.toVisibility

class ImPriceWidget : FrameLayout {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    var listener: LegalBlockListener? = null
    private val priceView: TextView by id(R.id.price)
    private val noPriceView: TextView by id(R.id.noPrice)
    private val legalView: TextView by id(R.id.legal)
    private val legalBlock: View by id(R.id.legalBlock)

    init {
        inflate(context, R.layout.saleability_price_widget, this)
    }

    /**
     * A null state counts as all three empty. For example, price null, noPriceText "" and
     * legalText "See terms" give true.
     */
    private val ViewState?.isVisible: Boolean
        get() {
            return !this?.price.isNullOrEmpty() || !this?.noPriceText.isNullOrEmpty() || !this?.legalText.isNullOrEmpty()
        }

    fun show(viewState: ViewState?) {
        visibility = viewState.isVisible.toVisibility()

        priceView.textOrGone(viewState?.price)
        noPriceView.textOrGone(viewState?.noPriceText)
        legalView.textOrGone(viewState?.legalText)
        // Each show call sets a fresh click listener that replaces the previous one.
        legalBlock.setOnClickListener {
            listener?.onLegalBlockClick()
        }

        // This follows legalText alone. With a price but a null legalText, the block gets false
        // while the widget gets true.
        legalBlock.visibility = (viewState?.legalText.orEmpty().isNotEmpty()).toVisibility()
    }

    data class ViewState(
        val price: String?,
        val noPriceText: String?,
        val legalText: String?,
    )

    interface LegalBlockListener {
        fun onLegalBlockClick()
    }
}
