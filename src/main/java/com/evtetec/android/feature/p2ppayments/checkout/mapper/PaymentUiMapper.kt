/*
 * Builds the payment method row of checkout from the first payment method in the state's options.
 * Injected mappers supply the method's icon, name and description. A selected issuer with a name
 * replaces the description. The row asks for an issuer only when the method offers issuers and no
 * named issuer is selected.
 */
package com.evtetec.android.feature.p2ppayments.checkout.mapper

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.payment.PaymentMethodDescriptionMapper
import com.evtetec.android.core.utils.payment.PaymentMethodIconMapper
import com.evtetec.android.core.utils.payment.PaymentMethodNameMapper
import com.evtetec.android.feature.p2ppayments.checkout.State
import com.evtetec.android.feature.p2ppayments.view.HzCtaRow

internal class PaymentUiMapper(
    private val stringProvider: StringProvider,
    private val getPaymentMethodIcon: PaymentMethodIconMapper,
    private val getPaymentMethodName: PaymentMethodNameMapper,
    private val getPaymentMethodDescription: PaymentMethodDescriptionMapper,
) {
    operator fun invoke(viewState: State): HzCtaRow.ViewState {
        // Only the first payment method is used. Null options, null methods or an empty list fall
        // through to the hidden row at the end.
        viewState.paymentOptions?.paymentMethods?.firstOrNull()?.let { paymentMethod ->
            val icon = getPaymentMethodIcon(paymentMethod)
            return HzCtaRow.ViewState(
                rowVisible = true,
                title = getPaymentMethodName(paymentMethod)?.takeIf { it != 0 }?.let {
                    stringProvider.getTranslatedString(it)
                },
                secondary = viewState.selectedIssuer?.name?.takeIf { it.isNotEmpty() } ?: (
                    getPaymentMethodDescription(paymentMethod)?.takeIf { it != 0 }?.let {
                        stringProvider.getTranslatedString(it)
                    }
                    ),
                // The issuer call to action and its error only apply while an issuer still has to be chosen.
                cta = when {
                    !viewState.selectedIssuer?.name.isNullOrEmpty() -> null
                    // The elvis binds before the equality check, so null issuers count as size
                    // zero. A method without issuers therefore never shows the call to action.
                    paymentMethod.issuers?.size?: 0 ==0 -> null
                    else -> stringProvider.getTranslatedString(R.string.paymentSelectIssuer)
                },
                error = when {
                    // Error follows the same conditions as the call to action, so issuerError only
                    // shows while an issuer still has to be chosen.
                    !viewState.selectedIssuer?.name.isNullOrEmpty() -> false
                    paymentMethod.issuers?.size?: 0 ==0 -> false
                    else -> viewState.issuerError
                },
                iconResId = icon,
            )
        }
        return HzCtaRow.ViewState(rowVisible = false)
    }
}
