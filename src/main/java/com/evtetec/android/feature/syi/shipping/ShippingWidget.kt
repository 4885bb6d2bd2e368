package com.evtetec.android.feature.syi.shipping

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtetec.android.feature.syi.databinding.ShippingWidgetBinding
import unnamed.ShippingWidgetViewState
import com.evtetec.android.core.designsystem.utils.toVisibility

class ShippingWidget : ConstraintLayout {
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(
        context,
        attrs,
        defStyleAttr,
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int,
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes,
    )

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this widget under
     * either constructor.
     */
    private val binding = ShippingWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    private var shippingWidgetListener: ShippingWidgetListener? = null

    /**
     * Set shippingWidget listener.
     *
     * @param shippingWidgetListener the listener containing callbacks
     */
    fun setListener(shippingWidgetListener: ShippingWidgetListener) {
        this.shippingWidgetListener = shippingWidgetListener
    }

    /**
     * show fills the widget with the correct content and shows it.
     *
     * @param viewState the {@link ShippingWidgetViewState} containing all information showed by this view.
     */
    fun show(viewState: ShippingWidgetViewState) {
        // show throws IllegalStateException unless setListener was called first.
        check(shippingWidgetListener != null) {
            "Please initialise ShippingWidgetListener"
        }

        // Hiding the widget still updates the texts below, so the content is current when it is
        // shown again.
        visibility = viewState.isVisible.toVisibility()
        binding.shippingWidgetTitle.text = viewState.widgetTitle
        binding.shippingMethodText.text = viewState.shippingMethodText
        // The listener is read at click time, so a later setListener still takes effect. The click
        // handler is replaced on each show, not added again.
        binding.root.setOnClickListener { shippingWidgetListener?.onShippingWidgetClicked() }
        binding.discoverabilityTextContainer.visibility = viewState.shouldShowDiscoverabilityMessage.toVisibility()
    }

    /**
     * ShippingWidgetListener is an interface that needs to be implemented in order to
     * use the {@link ShippingWidget}
     */
    interface ShippingWidgetListener {
        /**
         * onShippingWidgetClicked is a callback for when a user taps the {@link ShippingWidget}
         */
        fun onShippingWidgetClicked()
    }
}
