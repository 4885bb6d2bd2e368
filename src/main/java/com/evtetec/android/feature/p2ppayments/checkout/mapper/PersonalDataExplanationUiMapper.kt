/*
 * Builds the text that explains personal data use for pickup deliveries and names the carrier. In
 * every other case it returns null.
 */
package com.evtetec.android.feature.p2ppayments.checkout.mapper

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.datamodel.shipping.DeliveryMethod
import com.evtetec.android.core.utils.shipping.CarrierNameMapper
import com.evtetec.android.feature.p2ppayments.checkout.State

internal class PersonalDataExplanationUiMapper(
    private val stringProvider: StringProvider,
    private val getCarrierName: CarrierNameMapper,
) {
    operator fun invoke(viewState: State): String? {
        // Any break in the chain gives null: missing costs or service, a delivery method other
        // than PICK_UP, a null carrier id, or a null carrier name.
        return viewState.paymentCosts?.shippingService
            ?.takeIf { it.deliveryMethod == DeliveryMethod.PICK_UP }
            ?.carrierId
            ?.let { id -> getCarrierName(id) }
            ?.let {
                // The carrier mapper's result is translated first, and the translated name is then
                // inserted into the explanation template.
                stringProvider.getTranslatedString(
                    R.string.checkoutPersonalDataExplanation,
                    stringProvider.getTranslatedString(it),
                )
            }
    }
}
