/*
 * Shows one line of a price breakdown: a start icon, a title, a price and an optional
 * struck-through old price. At construction, init reads the row's styled XML attributes into a
 * ViewState and passes it to the same show() that callers use later. Because of this, a row
 * declared in a layout and a row updated from code take the same path. The ViewState.GONE preset
 * is what the parent breakdown uses to hide unused rows.
 */
package com.evtetec.android.feature.p2ppayments.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtetec.android.feature.p2ppayments.databinding.PriceBreakdownRowBinding
import unnamed.ResourceIds
import unnamed.AppResources
import com.evtetec.android.core.utils.textAndShow

class PriceBreakdownRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: PriceBreakdownRowBinding = PriceBreakdownRowBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The TypedArray must be recycled after reading, so the block below is wrapped in
        // try/finally.
        val typedArray = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.PriceBreakdownRow)
        try {
            // Visibility is taken from the view as it currently stands, so the row keeps the XML
            // visibility unless show() changes it later. Attributes missing from the XML produce
            // null strings and a start icon id of 0.
            val viewState = ViewState(
                visible = visibility == View.VISIBLE,
                title = typedArray.getString(ResourceIds.Styleable.PriceBreakdownRow_title),
                price = typedArray.getString(ResourceIds.Styleable.PriceBreakdownRow_price),
                oldPrice = typedArray.getString(ResourceIds.Styleable.PriceBreakdownRow_oldPrice),
                startIconRes = typedArray.getResourceId(ResourceIds.Styleable.PriceBreakdownRow_startIcon, 0),
            )

            setBackgroundResource(AppResources.ChromeTabSettings.backgroundDefault)
            show(viewState)
        } finally {
            // Recycling in finally releases the TypedArray even if reading an attribute or show()
            // throws.
            typedArray.recycle()
        }
    }

    fun show(viewState: ViewState) {
        // GONE rather than INVISIBLE, so a hidden row takes no space in the vertical stack.
        visibility = if (viewState.visible) View.VISIBLE else View.GONE
        binding.title.setText(viewState.title)
        binding.price.setText(viewState.price)
        binding.startIcon.setImageResource(viewState.startIconRes)

        // A null oldPrice hides the old-price view.
        if (viewState.oldPrice == null) binding.oldPrice.visibility = View.GONE
        // The strike-through flag is OR-ed into the existing flags. Repeated calls therefore leave
        // the flags unchanged after the first, and nothing in this code clears the flag again.
        viewState.oldPrice?.let {
            with(binding.oldPrice) {
                // Adds strike-through to the existing paint flags
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                textAndShow(it)
            }
        }
    }

    data class ViewState(
        val visible: Boolean,
        val title: String?,
        val price: String?,
        val oldPrice: String? = null,
        @DrawableRes val startIconRes: Int = 0,
    ) {
        companion object {
            /**
             * Hidden preset with no title, no price, no old price and icon id 0, used as the
             * default for every row in PriceBreakdown.ViewState.
             */
            val GONE = ViewState(
                visible = false,
                title = null,
                price = null,
            )
        }
    }
}
