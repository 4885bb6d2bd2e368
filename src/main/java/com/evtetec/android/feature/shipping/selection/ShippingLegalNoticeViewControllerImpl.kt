/*
 * Shows the shipping legal notice in a TextView and makes its two embedded links clickable. Each
 * link opens a legal page URL taken from string resources.
 */
package com.evtetec.android.feature.shipping.selection

import android.view.View
import android.widget.TextView

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.designsystem.utils.ColorResClickableSpan
import com.evtetec.android.core.designsystem.utils.processLinkAnnotations
import com.evtetec.android.core.utils.BrowserUtils
import com.evtetec.android.core.designsystemtokens.R as TokensR

internal class ShippingLegalNoticeViewControllerImpl() : ShippingLegalNoticeViewController {
    override fun setupLegalNotice(view: TextView) {
        // The view is made visible on every call, whatever its previous visibility.
        view.visibility = View.VISIBLE

        // Both spans share one link colour token, so the two links look alike.
        val signalLinkDefault = TokensR.color.signalLinkDefault
        // The text comes from the string resource, and the spans are given in a fixed order: terms
        // first, then privacy policy.
        processLinkAnnotations(
            view,
            R.string.shippingOptionsLegalNoticeBPost,
            object : ColorResClickableSpan(
                colorResId = signalLinkDefault,
                underlined = true,
            ) {
                // The URL is looked up at click time from the clicked view's context, so it
                // follows that context's resources.
                override fun onClick(widget: View) {
                    BrowserUtils.openUrlInChromeTab(
                        widget.context.getString(R.string.bpostTerms),
                    )
                }
            },
            object : ColorResClickableSpan(
                colorResId = signalLinkDefault,
                underlined = true,
            ) {
                // Works like the terms span, but opens the privacy policy URL.
                override fun onClick(widget: View) {
                    BrowserUtils.openUrlInChromeTab(
                        widget.context.getString(R.string.bpostPrivacyPolicy),
                    )
                }
            },
        )
    }
}
