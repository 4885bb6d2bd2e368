/*
 * Builds the checkout's service-point call-to-action row from the checkout State. The row appears
 * only for pick-up delivery. With no service point chosen yet, it prompts the user to pick one and
 * carries any service-point error; otherwise it shows the chosen point's address.
 */
package com.evtetec.android.feature.p2ppayments.checkout.mapper

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.datamodel.shipping.DeliveryMethod
import com.evtetec.android.feature.p2ppayments.checkout.State
import com.evtetec.android.feature.p2ppayments.view.HzCtaRow
import com.evtetec.android.core.designsystemtokens.R as TokensR

internal class ServicePointUiMapper(
    private val stringProvider: StringProvider,
) {

    operator fun invoke(viewState: State): HzCtaRow.ViewState {
        // A null paymentCosts or shippingService makes this comparison false, so the row stays
        // hidden until costs with a shipping service are loaded.
        val shouldShowServicePoint =
            viewState.paymentCosts?.shippingService?.deliveryMethod == DeliveryMethod.PICK_UP
        return when {
            !shouldShowServicePoint -> HzCtaRow.ViewState(visibility = false)
            // Both visible branches share the label and location icon; only this empty branch
            // passes ctaText and errorText, and the address branch passes neither.
            viewState.servicePoint == null -> HzCtaRow.ViewState(
                visibility = true,
                label = stringProvider.getTranslatedString(R.string.checkoutServicePoint),
                ctaText = stringProvider.getTranslatedString(R.string.checkoutServicePointCta),
                errorText = viewState.servicePointError,
                iconResId = TokensR.drawable.location,
            )
            else -> HzCtaRow.ViewState(
                visibility = true,
                label = stringProvider.getTranslatedString(R.string.checkoutServicePoint),
                text = viewState.servicePoint.address,
                iconResId = TokensR.drawable.location,
            )
        }
    }
}
