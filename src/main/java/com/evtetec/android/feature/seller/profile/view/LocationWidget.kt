/*
 * Shows a seller's location as one line of text inside a ConstraintLayout that inflates its
 * binding into itself at construction. Calling show sets the widget's visibility and the address
 * text, and attaches a click listener on the whole widget that forwards to the optional callback.
 */
package com.evtetec.android.feature.seller.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.annotation.AttrRes
import nl.brisabex.android.databinding.SellerProfileLocationWidgetBinding
import androidx.annotation.StyleRes

class LocationWidget : ConstraintLayout {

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

    data class ViewState(
        val visible: Boolean,
        val address: String?,
    )

    private val binding: SellerProfileLocationWidgetBinding = SellerProfileLocationWidgetBinding
        .inflate(LayoutInflater.from(context), this)

    fun show(viewState: ViewState, onClick: (() -> Unit)?) {
        isVisible = viewState.visible
        with(binding) {
            // A null address is assigned as is, which leaves the text view empty but still
            // visible.
            sellerProfileLocationText.text = viewState.address
        }
        // Set on the widget itself, so a tap anywhere in it counts; each show call replaces the
        // previous listener.
        setOnClickListener { onClick?.invoke() }
    }
}
