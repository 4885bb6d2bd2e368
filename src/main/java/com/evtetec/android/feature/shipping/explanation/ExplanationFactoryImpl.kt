/*
 * Builds the shipping FAQ explanation as a fixed list of image pages. It picks the buyer set or
 * the seller set from the spec's buyer flag, and no other spec field is read. Each page pairs a
 * title and a body string resource with a button label resource and a drawable. Links on a body
 * stay as resource ids until ExplanationLinkProcessor resolves them. The lists are built again on
 * every create call, so callers get new page objects each time.
 */
package com.evtetec.android.feature.shipping.explanation

import com.evtetec.android.feature.shipping.R

internal class ExplanationFactoryImpl : ExplanationFactory {

    /**
     * Three buyer pages. The first two share the continue label, and only the last uses the
     * acknowledgement label, so only the final page's button text differs.
     */
    private fun getPagesForBuyer(): List<ExplanationPage> {
        // Reused for every buyer page except the last.
        val continueButtonTitle = com.evtetec.android.core.appresources.R.string.postNLOnboardingStep1ButtonTitle
        return listOf(
            ExplanationPage.WithImage(
                title = ExplanationLine(com.evtetec.android.core.appresources.R.string.shippingFaqBuyerPage1Title),
                body = ExplanationLine(com.evtetec.android.core.appresources.R.string.shippingFaqBuyerPage1Body),
                buttonTextRes = continueButtonTitle,
                imageDrawableRes = R.drawable.shipping_faq_pay,
            ),
            ExplanationPage.WithImage(
                title = ExplanationLine(com.evtetec.android.core.appresources.R.string.shippingFaqBuyerPage2Title),
                body = ExplanationLine(com.evtetec.android.core.appresources.R.string.shippingFaqBuyerPage2Body),
                buttonTextRes = continueButtonTitle,
                imageDrawableRes = R.drawable.shipping_faq_shipping_label,
            ),
            ExplanationPage.WithImage(
                title = ExplanationLine(com.evtetec.android.core.appresources.R.string.shippingFaqBuyerPage3Title),
                body = ExplanationLine(com.evtetec.android.core.appresources.R.string.shippingFaqBuyerPage3Body),
                buttonTextRes = com.evtetec.android.core.appresources.R.string.iUnderstandNormalCase,
                imageDrawableRes = R.drawable.shipping_faq_track,
            ),
        )
    }

    /**
     * Four seller pages. Only the third body carries a link, and only the fourth page uses the
     * acknowledgement button label. The link is a string resource, and
     * ExplanationLinkProcessorImpl opens its translated text in the browser when tapped.
     */
    private fun getPagesForSeller(): List<ExplanationPage> {
        // Reused for every seller page except the last.
        val continueButtonTitle = com.evtetec.android.core.appresources.R.string.postNLOnboardingStep1ButtonTitle
        return listOf(
            ExplanationPage.WithImage(
                title = ExplanationLine(com.evtetec.android.core.appresources.R.string.shippingFaqSellerPage1Title),
                body = ExplanationLine(com.evtetec.android.core.appresources.R.string.shippingFaqSellerPage1Body),
                buttonTextRes = continueButtonTitle,
                imageDrawableRes = R.drawable.shipping_faq_pay,
            ),
            ExplanationPage.WithImage(
                title = ExplanationLine(com.evtetec.android.core.appresources.R.string.shippingFaqSellerPage2Title),
                body = ExplanationLine(com.evtetec.android.core.appresources.R.string.shippingFaqSellerPage2Body),
                buttonTextRes = continueButtonTitle,
                imageDrawableRes = R.drawable.shipping_faq_shipping_label,
            ),
            ExplanationPage.WithImage(
                title = ExplanationLine(com.evtetec.android.core.appresources.R.string.shippingFaqSellerPage3Title),
                body = ExplanationLine(
                    textRes = com.evtetec.android.core.appresources.R.string.shippingFaqSellerPage3Body,
                    links = listOf(com.evtetec.android.core.appresources.R.string.bpostDimensionsMoreInfo),
                ),
                buttonTextRes = continueButtonTitle,
                imageDrawableRes = R.drawable.shipping_faq_dimensions,
            ),
            ExplanationPage.WithImage(
                title = ExplanationLine(com.evtetec.android.core.appresources.R.string.shippingFaqSellerPage4Title),
                body = ExplanationLine(com.evtetec.android.core.appresources.R.string.shippingFaqSellerPage4Body),
                buttonTextRes = com.evtetec.android.core.appresources.R.string.iUnderstandNormalCase,
                imageDrawableRes = R.drawable.shipping_faq_track,
            ),
        )
    }

    /**
     * For example, buyer = true yields three pages and buyer = false yields four. The expression
     * body gives a non-null Explanation, narrowing the interface's nullable return type.
     */
    override fun create(spec: ExplanationSpec) = Explanation(
        pages = if (spec.buyer) getPagesForBuyer() else getPagesForSeller(),
    )
}
