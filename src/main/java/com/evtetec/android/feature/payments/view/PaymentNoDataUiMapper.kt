/*
 * Builds PaymentNoDataView states for an empty cart, an error, loading and hidden. It fills texts
 * with translated strings and attaches the caller's callbacks to the buttons.
 */
package com.evtetec.android.feature.payments.view

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.designsystemtokens.R as tokenR

internal class PaymentNoDataUiMapper(
    private val stringProvider: StringProvider,
) {

    /**
     * The primary button, shown with the pin icon, runs syiCallback, and the secondary button runs
     * myAdsCallback.
     */
    fun getEmptyState(syiCallback: () -> Unit, myAdsCallback: () -> Unit) =
        PaymentNoDataView.State(
            visible = true,
            title = stringProvider.getTranslatedString(R.string.paymentEmptyTitle),
            body = stringProvider.getTranslatedString(R.string.paymentEmptySubtitle),
            drawable = tokenR.drawable.shoppingcart,
            primaryButtonText = stringProvider.getTranslatedString(R.string.placeAd),
            buttonIcon = tokenR.drawable.pin,
            primaryButtonCallback = syiCallback,
            secondaryButtonText = stringProvider.getTranslatedString(R.string.paymentEmptyNavigateMyAds),
            secondaryButtonCallback = myAdsCallback,
        )

    /**
     * Sets only a title, drawable and one retry button; no body or secondary button is given here.
     */
    fun getErrorState(retryCallback: () -> Unit) =
        PaymentNoDataView.State(
            visible = true,
            title = stringProvider.getTranslatedString(R.string.somethingWentWrongTryAgain),
            drawable = R.drawable.alert_red,
            primaryButtonText = stringProvider.getTranslatedString(R.string.tryAgain),
            primaryButtonCallback = retryCallback,
        )

    /**
     * Loading reuses the empty-state cart drawable and shows the progress bar without buttons.
     */
    fun getLoadingState() =
        PaymentNoDataView.State(
            visible = true,
            title = stringProvider.getTranslatedString(R.string.waitText),
            drawable = tokenR.drawable.shoppingcart,
            displayProgressBar = true,
        )

    /**
     * Only visible is set, to false; every other field is left to State's own values.
     */
    fun getHiddenState() = PaymentNoDataView.State(visible = false)
}
