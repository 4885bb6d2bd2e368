/*
 * Shows how the item reaches the buyer: pick-up, self shipping, or integrated shipping with a
 * carrier, each with its own start icon and title. show is the only entry point, and init calls it
 * so the widget starts hidden. Each visible state sets the start icon, the title and whether the
 * shippingService view is shown.
 */
package com.evtetec.android.feature.p2ppayments.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.AppResources2
import unnamed.ResourceIds9
import unnamed.ShippingWidgetBinding
import unnamed.setImageOrGone
import com.evtetec.android.feature.syi.util.textOrGone

class CheckoutShippingWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ShippingWidgetBinding.inflate(LayoutInflater.from(context), this)

    sealed interface ViewState {

        object Hidden : ViewState

        object PickUp : ViewState

        // The carrier icon id is optional; a null value is passed to setImageOrGone as is.
        data class IntegratedShipping(
            @DrawableRes val shippingCarrierIconRes: Int?,
            val shippingServiceLabel: String,
        ) : ViewState

        object SelfShipping : ViewState
    }

    init {
        setBackgroundResource(AppResources2.ChromeTabSettings.backgroundDefault)
        show(ViewState.Hidden)
    }

    fun show(viewState: ViewState) {
        when (viewState) {
            ViewState.Hidden -> {
                // Hiding leaves the children as last set; every visible branch sets the icon, the
                // title and the shippingService visibility again, so these never carry over
                // between states.
                visibility = GONE
            }
            ViewState.PickUp -> {
                visibility = VISIBLE
                binding.startIcon.setImageResource(AppResources2.Drawable.handshake)
                binding.title.setText(ResourceIds9.Str.shippingServiceSelectionPickUpDescriptionBuyer)
                // Pick-up and self shipping have no carrier service to show, so the
                // shippingService view is hidden; the carrier icon and label are not refreshed
                // here and keep their old values.
                binding.shippingService.visibility = GONE
            }
            is ViewState.SelfShipping -> {
                visibility = VISIBLE
                binding.startIcon.setImageResource(AppResources2.Drawable.delivery)
                binding.title.setText(ResourceIds9.Str.checkoutSelfShippingDescription)
                binding.shippingService.visibility = GONE
            }
            is ViewState.IntegratedShipping -> {
                visibility = VISIBLE
                binding.startIcon.setImageResource(AppResources2.Drawable.delivery)
                binding.title.setText(ResourceIds9.Str.shippingOptionsShippingHeader)
                // Only this state fills in the carrier icon and the service label.
                binding.shippingService.visibility = VISIBLE
                binding.shippingCarrierIcon.setImageOrGone(viewState.shippingCarrierIconRes)
                binding.shippingServiceLabel.textOrGone(viewState.shippingServiceLabel)
            }
        }
    }
}
