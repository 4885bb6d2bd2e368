package unnamed

import androidx.annotation.RestrictTo

import com.adyen.checkout.card.internal.ui.model.InstallmentOption
import com.adyen.checkout.components.core.Amount

import java.util.Locale

/**
 * Model for an installment option.
 *
 * @param numberOfInstallments The number of installments, or `null`.
 * @param option The [InstallmentOption] of this model.
 * @param amount The amount that should be paid.
 * @param shopperLocale The locale of the shopper.
 * @param showAmount Whether the amount should be shown.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class InstallmentModel(
    val numberOfInstallments: Int?,
    val option: InstallmentOption,
    val amount: Amount?,
    val shopperLocale: Locale,
    val showAmount: Boolean,
)
