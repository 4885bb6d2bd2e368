/*
 * Routes an internal link either to the single ad screen or to the generic internal redirect.
 * internalRedirectToUri parses the URL with VipUriParser and consults two detectors. The ad screen
 * is opened through launchVip, and an analytics event is sent, only when the URL is an ad URL,
 * parses successfully and is not a feature-buying URL. Every other non-empty URL goes to
 * redirectToUri, which starts the intent built by NavigationActionRedirect. The launchVip
 * constructor parameter defaults to SingleVipFragmentActivity, and a different function can be
 * passed in.
 */
package nl.brisabex.android.activity.redirect

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.navigation.NavigationActionRedirect
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.core.utils.redirect.InternalRedirectUtil
import nl.brisabex.android.activity.vip.SingleVipFragmentActivity

/**
 * Contains a utility to launch internal uri redirects.
 */
class InternalRedirectUtilImpl(
    private val vipUriParser: VipUriParser,
    private val isVipUrl: VipUrlDetector,
    private val isFeatureUrl: FeatureUrlDetector,
    private val analyticsTracker: AnalyticsTracker,
    private val launchVip: (
        context: FragmentActivity,
        adId: String,
        identifier: String?,
        productCategory: String?,
        view: View?,
        url: String,
    ) -> Unit =
        { context, adId, identifier, productCategory, view, url ->
            SingleVipFragmentActivity.startVipActivityForItemAndTitle(
                context,
                adId,
                null,
                identifier,
                productCategory,
                view,
                null,
                url,
            )
        },
) : InternalRedirectUtil {

    override fun internalRedirectToUri(context: FragmentActivity, url: String, view: View?) {
        if (url.isEmpty()) return

        val uri = Uri.parse(url)
        val parseResult = vipUriParser.parseUri(uri)

        // Feature-buying URLs take the generic redirect even when they also match an ad URL, and a
        // failed parse falls back the same way.
        if (!isVipUrl(url) || !parseResult.successful || isFeatureUrl(url)) {
            redirectToUri(context, url)
            return
        }

        // The destructuring follows the component order adId, productCategory, identifier, which
        // differs from the argument order launchVip expects.
        val (adId, productCategory, identifier) = parseResult
        // The non-null assertion depends on a successful parse always yielding an adId. Tracking
        // runs only after the launch call returns.
        launchVip(context, adId!!, identifier, productCategory, view, url)
        trackInternalRedirect(url)
    }

    // A null or empty uri is ignored, so no activity is started.
    override fun redirectToUri(context: Context, uri: String?) {
        if (!uri.isNullOrEmpty()) {
            context.startActivity(getIntentRedirectToMpUri(uri))
        }
    }

    private fun getIntentRedirectToMpUri(url: String?): Intent? {
        if (url == null || url.isEmpty()) return null
        return NavigationActionRedirect.openInternalRedirect(url)
    }

    // The event uses the INFO category, and the full URL is sent as the label.
    private fun trackInternalRedirect(url: String) {
        analyticsTracker.sendEvent(
            GAEventCategory.INFO.labelForTracking,
            GoogleAnalyticsEvents.INTERNAL_REDIRECT.value,
            url,
        )
    }
}
