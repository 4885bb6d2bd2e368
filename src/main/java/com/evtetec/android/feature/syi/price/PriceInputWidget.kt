package com.evtetec.android.feature.syi.price

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import com.evtetec.android.feature.textinput.Resources2
import nl.brisabex.android.R.color as ColorRes
import com.evtetec.android.core.utils.DecimalDigitsInputFilter
import unnamed.PriceInputFilter
import com.evtetec.android.core.utils.PriceUtils
import com.evtetec.android.core.ui.ext.FindById as ViewDelegate

/**
 * UI Widget for choosing the price of an advert.
 *
 *
 * This should be provided with a [PriceInputListener] instance.
 */
class PriceInputWidget : FrameLayout {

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

    /**
     * Interface for listeners at this widget.
     * Event fires when price value was changed.
     */
    interface PriceInputListener {

        fun onPriceChange(priceInCents: Int)

        fun onFocusChange(hasFocus: Boolean)
    }

    private val priceValueView: EditText by ViewDelegate.id(Resources2.Ids.priceValue)
    private val euroText: TextView by ViewDelegate.id(Resources2.Ids.euroText)

    var listener: PriceInputListener? = null

    /**
     * Check if price text box is empty
     */
    val isEmpty: Boolean
        get() = priceValueView.text.toString().isEmpty()

    /**
     * When error is false, the value and hint go back to metaText and the euro sign to
     * textAndIcons.
     */
    fun showBuyItNowErrorStatus(error: Boolean) {
        priceValueView.setTextColor(
            if (error) {
                ContextCompat.getColor(context, ColorRes.error)
            } else {
                ContextCompat.getColor(context, ColorRes.metaText)
            },
        )
        priceValueView.setHintTextColor(
            if (error) {
                ContextCompat.getColor(context, ColorRes.error)
            } else {
                ContextCompat.getColor(context, ColorRes.metaText)
            },
        )

        euroText.setTextColor(
            if (error) {
                ContextCompat.getColor(context, ColorRes.error)
            } else {
                ContextCompat.getColor(context, ColorRes.textAndIcons)
            },
        )
    }

    /**
     * Set the text of the widget to the PriceInCents value. If the textBox already contains that value nothing will happen.
     *
     * @param priceInCents price to set in cents.
     */
    fun setPriceInCents(priceInCents: Int) {
        val text = priceValueView.text.toString()
        // Skipping setText when the parsed value already equals priceInCents keeps the caret in
        // place and avoids firing PriceTextWatcher, which would call onPriceChange back with the
        // same value.
        if (PriceUtils.eurosToCents(text) != priceInCents) {
            val priceInEuros = PriceUtils.centsToEuros(priceInCents.toLong())
            priceValueView.setText(priceInEuros)
            // The caret moves to the end of the new text so typing continues after it.
            priceValueView.setSelection(priceInEuros.length)
        }
    }

    /**
     * Class which listens to textchanges and posts them to the listener.
     */
    inner class PriceTextWatcher : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            // do nothing
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            // do nothing
        }

        override fun afterTextChanged(s: Editable?) {
            s?.let {
                val price = PriceUtils.eurosToCents(it.toString())
                // Any edit clears the buy-it-now error colours before the listener sees the new
                // price.
                showBuyItNowErrorStatus(false)
                listener?.onPriceChange(price)
            }
        }
    }

    init {
        // The layout is inflated into this frame first; priceValueView and euroText are found by
        // id in it, so they can't be used before this line.
        View.inflate(context, Resources2.Layouts.price_input_widget, this)
        // Assigning filters replaces any set in the layout; they run in array order,
        // decimal-digits limit first.
        priceValueView.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(2), PriceInputFilter())
        priceValueView.addTextChangedListener(PriceTextWatcher())
        priceValueView.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            listener?.onFocusChange(hasFocus)
        }
    }
}
