/*
 * Adapts the trade-in widget to a license-plate field. Plate edits are reported to the inherited
 * listener as car details, incoming car details are written into the plate field, and validation
 * errors add a car-details message to the base error handling.
 */
package nl.brisabex.android.activity.vip.message.presentation.widget

import android.content.Context
import android.util.AttributeSet
import nl.brisabex.android.activity.vip.message.model.validation.Validation

/**
 * Trade-in widget component for VIP message
 */
class VipAsqTradeInWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TradeInWidget(context, attrs, defStyleAttr) {

    init {
        binding.carDetailsLayout.editLicensePlate.doAfterTextChanged { listener?.onCarDetailsChanged(it.toString()) }
    }

    override fun setCarDetails(details: String?, enabled: Boolean) {
        binding.carDetailsLayout.editLicensePlate.updateTextIfDifferent(details)
    }

    override fun setOnError(error: Validation.Invalid.AsqTradeInError?) {
        super.setOnError(error)
        // This runs after the base class has handled the error; a null error or a null car-details
        // entry passes null here.
        binding.carDetailsLayout.editLicensePlate.setErrorText(error?.carDetails?.message)
    }
}
