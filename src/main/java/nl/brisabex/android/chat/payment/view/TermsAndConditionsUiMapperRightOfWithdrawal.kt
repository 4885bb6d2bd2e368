/*
 * Extends the default terms mapper so that both shipping states get a translated right of
 * withdrawal sentence added to the end of their text. The states without shipping are inherited
 * unchanged. Concat joins the two texts and adds sentence punctuation when it is missing.
 */
package nl.brisabex.android.chat.payment.view

import android.text.TextUtils

import androidx.compose.runtime.internal.StabilityInferred

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.datamodel.shipping.ShippingService
import com.evtetec.android.core.utils.shipping.CarrierNameMapper

@StabilityInferred(parameters = 0)
class TermsAndConditionsUiMapperRightOfWithdrawal(
    stringProvider: StringProvider,
    getCarrierName: CarrierNameMapper,
    private val concat: Concat = Concat()
) : TermsAndConditionsUiMapperImpl(stringProvider, getCarrierName) {

    private fun appendShippingRightOfWithdrawal(text: CharSequence) =
        concat(text, stringProvider.getTranslatedText(R.string.shippingRightOfWithdrawalNeutral))

    override fun getShippingBuyerProtectionState(shippingService: ShippingService) =
        super.getShippingBuyerProtectionState(shippingService).run {
            // copy keeps the shipping link and replaces only the text.
            copy(text = appendShippingRightOfWithdrawal(text))
        }

    override fun getShippingState(shippingService: ShippingService) =
        super.getShippingState(shippingService).run {
            copy(text = appendShippingRightOfWithdrawal(text))
        }

    @StabilityInferred(parameters = 0)
    class Concat : Function2<CharSequence, CharSequence, CharSequence> {
        /**
         * This adds only a space when the prefix already ends with ".", and ". " otherwise. For
         * example, "A" and "B" give "A. B", and "A." and "B" give the same result.
         */
        override fun invoke(prefix: CharSequence, postfix: CharSequence): CharSequence =
            TextUtils.concat(prefix, if (prefix.endsWith(".")) " " else ". ", postfix)
    }
}
