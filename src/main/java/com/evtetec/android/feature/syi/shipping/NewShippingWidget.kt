/*
 * Custom constraint layout that renders a shipping summary from a NewShippingWidgetViewState and
 * passes taps on it to a registered listener. Callers must call setListener before show, because
 * show refuses to render without a listener. Each show call rebinds the visibility, the title, the
 * method text and the click handler.
 */
package com.evtetec.android.feature.syi.shipping

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtetec.android.core.designsystem.utils.toVisibility
import com.evtetec.android.feature.syi.databinding.NewShippingWidgetBinding

class NewShippingWidget : ConstraintLayout {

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

    private var newShippingWidgetListener: NewShippingWidgetListener? = null

    /**
     * Inflated and attached to this layout during construction, so the child views exist before
     * the first show.
     */
    private val binding = NewShippingWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    interface NewShippingWidgetListener {
        fun onShippingWidgetClicked()
    }

    fun setListener(newShippingWidgetListener: NewShippingWidgetListener) {
        this.newShippingWidgetListener = newShippingWidgetListener
    }

    fun show(viewState: NewShippingWidgetViewState) {
        // Fails with IllegalStateException when setListener has not been called yet.
        newShippingWidgetListener ?: throw IllegalStateException("Please initialise NewShippingWidgetListener")
        visibility = viewState.isVisible.toVisibility()
        binding.shippingWidgetTitle.text = viewState.widgetTitle
        binding.shippingMethodText.text = viewState.shippingMethodText
        // The lambda reads the field when the click happens, so a later setListener call takes
        // effect without another show.
        binding.root.setOnClickListener { newShippingWidgetListener?.onShippingWidgetClicked() }
    }
}
