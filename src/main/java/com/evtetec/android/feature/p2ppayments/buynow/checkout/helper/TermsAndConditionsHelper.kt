/*
 * Builds the buyer-protection terms text and its link list for checkout, with or without a
 * shipping service. When a service is given, the text names the carrier and adds a
 * right-of-withdrawal clause, and the link list gains the service's own terms URL.
 */
package com.evtetec.android.feature.p2ppayments.buynow.checkout.helper

import android.text.TextUtils
import com.evtetec.android.core.datamodel.shipping.ShippingService
import com.evtetec.android.core.utils.shipping.CarrierNameMapper as P2pTermsRepository
import unnamed.ResourceIds8.StringIds
import unnamed.ResourceIds9
import com.evtetec.android.core.base.StringProvider

class TermsAndConditionsHelper(
    private val stringProvider: StringProvider,
    private val getCarrierName: P2pTermsRepository,
    private val concat: (Array<CharSequence>) -> CharSequence = TextUtils::concat,
) {

    private fun getTosTextWithCarrierName(service: ShippingService?): CharSequence {
        // The mapper may return null for the carrier id, and the service itself may be null;
        // either way an empty string is passed as the carrier name.
        val carrierName = getCarrierName(service?.carrierId)?.let(stringProvider::getTranslatedString) ?: ""
        return stringProvider.getTranslatedText(
            StringIds.paymentsTosBuyerProtectionShipping,
            carrierName,
        )
    }

    fun getLinks(service: ShippingService? = null): List<String> =
        mutableListOf(stringProvider.getTranslatedString(ResourceIds9.Str.buyerProtectionTermsAndConditionsLink))
            .apply {
                // The result has one link, or two when the service has a URL, and the
                // buyer-protection link always comes first.
                service?.termsAndConditionsUrl?.let(::add)
            }

    fun getText(service: ShippingService? = null): CharSequence {
        // The injected concat defaults to TextUtils.concat. With a service, the result joins the
        // carrier text, ". " and the withdrawal text.
        return when (service) {
            null -> stringProvider.getTranslatedText(StringIds.paymentsTosBuyerProtection)
            else -> concat.invoke(
                arrayOf(
                    getTosTextWithCarrierName(service),
                    ". ",
                    stringProvider.getTranslatedText(StringIds.shippingRightOfWithdrawalNeutral),
                ),
            )
        }
    }
}
