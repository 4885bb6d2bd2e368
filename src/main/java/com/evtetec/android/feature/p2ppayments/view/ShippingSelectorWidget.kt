/*
 * A ConstraintLayout row that shows one shipping option: carrier icon, label, price, a
 * struck-through original price, an optional feedback link, and a normal or error colour state.
 * initView stores the editable and price-visibility flags that show later reads, so it must run
 * before show for them to take effect; until then both default to true. show fills the views from
 * a ShippingService, or a default state when it is null, and then sets or clears the row's click
 * listener. showFeedback and showValidationState change only the feedback view and the colours.
 */
package com.evtetec.android.feature.p2ppayments.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtetec.android.core.datamodel.shipping.ShippingService
import com.evtetec.android.core.ui.ext.getString
import com.evtetec.android.core.ui.ext.gone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.evtetec.android.core.ui.ext.visible
import kotlin.jvm.JvmOverloads
import com.evtetec.android.core.utils.shipping.CarrierIconMapper as CarrierIconProvider
import androidx.core.content.ContextCompat as ColorUtils
import com.evtetec.android.core.designsystem.R as DesignSystemR
import nl.brisabex.android.R
import com.evtetec.android.core.utils.PriceUtils
import com.evtetec.android.feature.p2ppayments.databinding.ShippingSelectorWidgetBinding as ShippingSelectorBinding
import com.evtetec.android.core.datamodel.shipping.isDiy
import com.evtetec.android.core.datamodel.shipping.isPickup
import com.evtetec.android.core.utils.BrowserUtils.openUrlInChromeTab

class ShippingSelectorWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * widget as it is constructed.
     */
    private val binding = ShippingSelectorBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Called like a function with a carrier id; it returns a drawable resource id, or null when
     * there is no icon.
     */
    private val getCarrierIcon = CarrierIconProvider()

    private var isEditable: Boolean = true
    private var isPriceVisible: Boolean = true

    /**
     * Only the non-editable branch changes listeners here; an editable row gets its click listener
     * later, in show.
     */
    fun initView(isEditable: Boolean, isPriceVisible: Boolean) {
        this.isEditable = isEditable
        this.isPriceVisible = isPriceVisible

        binding.apply {
            shippingPrice.isVisible = isPriceVisible
            if (!isEditable) {
                root.setOnClickListener(null)
                shippingOptionRightIndicator.isVisible = false
            }
        }
    }

    /**
     * onClick receives true only for a non-null pickup service; a null service passes false.
     */
    fun show(service: ShippingService?, onClick: ((isPickup: Boolean) -> Unit)? = null) {
        binding.apply {
            if (service == null) {
                // isInvisible hides the icon but keeps its space in the layout, while gone would
                // remove it.
                carrierIcon.isInvisible = true
                shippingPrice.isVisible = false
                shippingOldPrice.gone()
                shippingLabelView.setText(R.string.BuyerProtection_paymentRequestSetup_shippingOptions_defaultLabel)
            } else {
                val carrierIconRes = getCarrierIcon(service.carrierId)
                carrierIconRes?.let {
                    carrierIcon.setImageResource(it)
                }
                carrierIcon.isInvisible = carrierIconRes == null

                // A supported option always shows its own label, so the DIY and pickup labels
                // apply only to unsupported services; for example, an unsupported pickup service
                // shows the pick-up label.
                val selectedLabel = when {
                    service.isShippingOptionSupported() -> service.label
                    service.isDiy() -> getString(R.string.BuyerProtection_paymentRequestSetup_shippingOptions_selfShippingLabel)
                    service.isPickup() -> getString(R.string.BuyerProtection_paymentRequestSetup_shippingOptions_pickUpLabel)
                    else -> getString(R.string.BuyerProtection_paymentRequestSetup_shippingOptions_defaultLabel)
                }
                shippingLabelView.text = selectedLabel

                // cost is treated as cents. The text is set even when the next line hides the
                // price.
                shippingPrice.text = PriceUtils.centsToPlusEuroString(service.cost.toLong())
                shippingPrice.isVisible = isPriceVisible && service.isShippingOptionSupported()

                val discountPrice: Long? = service.discountDetails?.originalCost?.toLong()
                if (discountPrice == null) {
                    shippingOldPrice.gone()
                } else {
                    // The strike-through flag is OR'd into the existing flags, so other paint
                    // flags stay and repeated calls have no extra effect.
                    shippingOldPrice.run {
                        // Show the original price struck through
                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        text = PriceUtils.centsToEuroString(discountPrice)
                        visible()
                    }
                }
            }
        }
        // The listener is set again on each call so that it uses the latest service and callback;
        // the non-editable branch repeats what initView does.
        if (isEditable) {
            binding.root.setOnClickListener { onClick?.invoke(service?.isPickup() == true) }
        } else {
            binding.root.setOnClickListener(null)
            binding.shippingOptionRightIndicator.isVisible = false
        }
    }

    fun showFeedback(hasFeedback: Boolean) {
        binding.feedback.run {
            if (hasFeedback) {
                // A tap on the view and a tap on a link both open the same FAQ URL from resources.
                setOnClickListener { openUrlInChromeTab(this@ShippingSelectorWidget.getString(R.string.brengerFAQ)) }
                setOnLinkClickedCallback { openUrlInChromeTab(this@ShippingSelectorWidget.getString(R.string.brengerFAQ)) }
                visible()
            } else {
                gone()
            }
        }
    }

    fun showValidationState(isError: Boolean) {
        // Error mode switches both the label text colour and the row background; passing false
        // restores textSecondary and backgroundDefault.
        val mainTextColor = ColorUtils.getColor(
            context,
            if (isError) {
                R.color.error
            } else {
                DesignSystemR.color.textSecondary
            },
        )

        val backgroundTextColor = ColorUtils.getColor(
            context,
            if (isError) {
                R.color.validationError
            } else {
                DesignSystemR.color.backgroundDefault
            },
        )

        with(binding) {
            shippingLabelView.setTextColor(mainTextColor)
            root.setBackgroundColor(backgroundTextColor)
        }
    }
}
