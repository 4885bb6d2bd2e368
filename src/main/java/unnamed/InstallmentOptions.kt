package unnamed

import androidx.annotation.RestrictTo
import com.adyen.checkout.card.CardBrand

/**
 * Class to allow optional installment options based on type of specified payment method.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
sealed class InstallmentOptions {

    /**
     * Possible installment numbers a user can choose from.
     */
    abstract val values: List<Int>

    /**
     * Whether a revolving option is offered in addition to the installment numbers in values.
     */
    abstract val includeRevolving: Boolean

    /**
     * Installment options with no card brand attached, unlike CardBasedInstallmentOptions.
     */
    data class DefaultInstallmentOptions(
        override val values: List<Int>,
        override val includeRevolving: Boolean
    ) : InstallmentOptions()

    /**
     * Installment options that apply to a specific card brand.
     *
     * @param values Possible installment numbers a user can choose from.
     * @param includeRevolving Boolean indicating whether revolving should be provided
     * @param cardBrand The card brand these installment options apply to.
     */
    data class CardBasedInstallmentOptions(
        override val values: List<Int>,
        override val includeRevolving: Boolean,
        val cardBrand: CardBrand
    ) : InstallmentOptions()
}
