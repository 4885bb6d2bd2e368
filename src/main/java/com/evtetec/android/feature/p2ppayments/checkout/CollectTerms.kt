/*
 * Shows each terms-and-conditions state from the view model in the widget, together with a
 * listener that opens a clicked link in a Chrome tab.
 */
package com.evtetec.android.feature.p2ppayments.checkout

import com.evtetec.android.feature.p2ppayments.view.TermsAndConditionsWidget
import com.evtetec.android.core.utils.BrowserUtils
import com.evtetec.android.feature.p2ppayments.databinding.CheckoutActivityBinding
import unnamed.ResourceIds

internal suspend fun CheckoutActivity.collectTerms(binding: CheckoutActivityBinding) {
    viewModel.termsAndConditions.collect { state ->
        binding.termsAndConditions.show(
            state,
            object : TermsAndConditionsWidget.LinkClickListener {
                override fun onClicked(link: TermsAndConditionsWidget.Link) {
                    when (link) {
                        // PaymentLink and BuyerProtectionLink are matched as single values, and
                        // both open the buyer-protection terms URL from resources. ShippingLink is
                        // matched by type because it carries its own url.
                        TermsAndConditionsWidget.Link.PaymentLink, TermsAndConditionsWidget.Link.BuyerProtectionLink ->
                            BrowserUtils.openUrlInChromeTab(
                                getString(ResourceIds.Str.buyerProtectionTermsAndConditionsLink),
                            )

                        is TermsAndConditionsWidget.Link.ShippingLink -> BrowserUtils.openUrlInChromeTab(link.url)
                    }
                }
            },
        )
    }
}
