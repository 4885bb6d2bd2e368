/*
 * Routes an in-app URL either to a single-ad detail screen or to a general internal redirect.
 * internalRedirectToUri parses the URL and checks it against the matchers. On a match it calls
 * launchVip, which by default opens SingleVipFragmentActivity, and sends an analytics event. Every
 * other URL goes to redirectToUri, which wraps it in an internal-redirect intent. Null or empty
 * URLs start nothing.
 */
package com.evtetec.android.feature.redirect

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import unnamed.AdBuyUrlMatcher
import nl.brisabex.android.activity.redirect.VipUriParser
import com.evtetec.android.core.vip.VipUrlMatcher
import nl.brisabex.android.activity.vip.SingleVipFragmentActivity

class InternalRedirectUtilImpl(
    private val vipUriParser: VipUriParser,
    private val isVipUrl: VipUrlMatcher,
    private val isFeatureUrl: AdBuyUrlMatcher,
    private val analyticsTracker: AnalyticsTracker,
    private val launchVip: (
        context: FragmentActivity,
        id: String,
        brand: String?,
        model: String?,
        imageView: View?,
        adUrl: String,
    ) -> Unit = { context: FragmentActivity, adId: String, brand: String?, model: String?, imageView: View?, url: String ->
        SingleVipFragmentActivity.startVipActivityForItemAndTitle(
            context,
            adId,
            null,
            brand,
            model,
            imageView,
            null,
            url,
        )
    },
) : RedirectUtil {
    // Gives null for a null or empty URL; redirectToUri checks this first, so it always receives
    // an intent.
    private fun getIntentRedirectToMpUri(url: String?): Intent? = if (url != null && !url.isEmpty()) {
        RedirectIntents.openInternalRedirect(url)
    } else {
        null
    }

    private fun trackInternalRedirect(url: String) {
        analyticsTracker.sendEvent(GAEventCategory.INFO.labelForTracking, GoogleAnalyticsEvents.INTERNAL_REDIRECT.value, url)
    }

    override fun internalRedirectToUri(
        context: FragmentActivity,
        url: String,
        imageView: View?,
    ) {
        if (!url.isEmpty()) {
            val uri = Uri.parse(url)
            val vipResult = vipUriParser.parseUri(uri)
            // All three checks must pass: VIP pattern, a successful parse, and no feature-URL
            // match. A URL that also matches the feature matcher takes the general redirect path.
            if (isVipUrl(url) && vipResult.successful && !isFeatureUrl(url)) {
                // Destructuring follows the result's component order: id, then model, then brand.
                // launchVip takes brand before model.
                val (advertId, model, brand) = vipResult
                launchVip(context, advertId!!, brand, model, imageView, url)
                // Only this branch sends the tracking event.
                trackInternalRedirect(url)
            } else {
                redirectToUri(context, url)
            }
        }
    }

    override fun redirectToUri(context: Context, url: String?) {
        if (url != null && !url.isEmpty()) {
            context.startActivity(getIntentRedirectToMpUri(url))
        }
    }
}
