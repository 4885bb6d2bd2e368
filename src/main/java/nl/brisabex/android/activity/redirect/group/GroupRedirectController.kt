/*
 * Builds the launch intent for a group link. Logged-out users, and links with no last path
 * segment, get the home page intent instead. Otherwise a group page view is tracked and the group
 * screen opens for that id, flagged as opened from a redirect.
 */
package nl.brisabex.android.activity.redirect.group

import android.content.Context
import android.content.Intent
import android.net.Uri

import nl.brisabex.android.activity.redirect.HomePageRedirectController
import nl.brisabex.android.datamodel.MpDataModel
import nl.brisabex.android.groups.GroupDataActivity
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker
import nl.brisabex.android.utils.analytics.PageType

class GroupRedirectController(
    private val context: Context,
    private val homePageRedirectController: HomePageRedirectController
) {

    fun getGroupRedirectIntent(data: Uri): Intent {
        if (MpDataModel.isUserLoggedIn().not()) {
            return homePageRedirectController.getHomePageRedirectIntent()
        }

        // The group id is the last path segment: a path ending in "/groups/123" gives "123".
        val groupId = data.lastPathSegment ?: return homePageRedirectController.getHomePageRedirectIntent()

        // The page view is recorded only after both fallbacks are ruled out, so home-page
        // redirects are not counted.
        MpAnalyticsTracker.trackPageView(
            GoogleAnalyticsUrlBuilder.buildExternalRedirectionUrl("/GROUPS"),
            PageType.EMPTY
        )

        return GroupDataActivity.getLaunchIntent(
            context = context,
            groupId = groupId,
            fromRedirect = true
        )
    }

}
