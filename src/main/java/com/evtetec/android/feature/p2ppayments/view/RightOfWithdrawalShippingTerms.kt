/*
 * Extends the base terms mapper so that both shipping states end with a right-of-withdrawal
 * sentence. Each override takes the state the parent builds and copies it, replacing only its text
 * with that text joined to the translated sentence. SentenceJoiner decides the delimiter so that
 * the result never doubles or drops a period.
 */
package com.evtetec.android.feature.p2ppayments.view

import android.text.TextUtils
import com.evtetec.android.core.datamodel.shipping.ShippingService
import com.evtetec.android.feature.p2ppayments.view.TermsAndConditionsWidget.ViewState.PaymentShippingBuyerProtectionState
import com.evtetec.android.feature.p2ppayments.view.TermsAndConditionsWidget.ViewState.PaymentShippingState
import com.evtetec.android.core.appresources.R as CoreR
import unnamed.P2pTermsRepository
import com.evtetec.android.core.base.StringProvider

class RightOfWithdrawalShippingTerms constructor(
    stringProvider: StringProvider,
    getCarrierName: P2pTermsRepository,
    private val concat: SentenceJoiner = SentenceJoiner(),
) : TermsAndConditionsUiMapper(stringProvider, getCarrierName) {

    override fun getShippingBuyerProtectionState(shippingService: ShippingService): PaymentShippingBuyerProtectionState {
        with(super.getShippingBuyerProtectionState(shippingService)) {
            return copy(text = appendShippingRightOfWithdrawal(this.text))
        }
    }

    override fun getShippingState(shippingService: ShippingService): PaymentShippingState {
        with(super.getShippingState(shippingService)) {
            return copy(text = appendShippingRightOfWithdrawal(this.text))
        }
    }

    /**
     * For example, "Sent by post" becomes "Sent by post. " followed by the sentence, while "Sent
     * by post." gets only a space.
     */
    private fun appendShippingRightOfWithdrawal(charSequence: CharSequence) =
        concat(
            charSequence,
            stringProvider.getTranslatedText(CoreR.string.shippingRightOfWithdrawalNeutral),
        )

    /**
     * Join two sentences with a different delimiter in case the first sentence ends with a period.
     */
    class SentenceJoiner : Function2<CharSequence, CharSequence, CharSequence> {

        // TextUtils.concat returns a CharSequence and keeps spans from styled input text.
        override fun invoke(firstSentence: CharSequence, secondSentence: CharSequence): CharSequence =
            TextUtils.concat(firstSentence, if (firstSentence.endsWith(".")) " " else ". ", secondSentence)
    }
}
