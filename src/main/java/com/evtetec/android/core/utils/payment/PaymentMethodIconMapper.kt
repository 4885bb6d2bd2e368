package com.evtetec.android.core.utils.payment

import androidx.annotation.DrawableRes
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.datamodel.chat.payment.PaymentMethodBrandCodes
import com.evtetec.android.core.datamodel.payments.PaymentMethod

/**
 * Mapper for translating a payment method brand code to an icon of the payment method
 */
class PaymentMethodIconMapper {
    /**
     * Operator pattern for mapping between a payment method and its related icon
     *
     * @return the icon for [paymentMethod]
     */
    @DrawableRes
    operator fun invoke(paymentMethod: PaymentMethod): Int {
        // Unknown brands fall back to a placeholder square, so this always returns a drawable. The
        // name and description mappers return 0 instead.
        return when (paymentMethod.brandCode) {
            PaymentMethodBrandCodes.IDEAL -> R.drawable.ideal
            PaymentMethodBrandCodes.BANCONTACT -> R.drawable.bancontact
            else -> R.drawable.empty_square
        }
    }
}
