/*
 * Turns a browse-category Uri into a category search-results Intent, reading the category name and
 * an optional keyword from fixed path positions. The name is matched against the cached category
 * names turned into slugs. When no category matches, the Uri is logged as an exception and the
 * home page opens.
 */
package nl.brisabex.android.activity.redirect.search

import android.content.Context
import android.content.Intent
import android.net.Uri

import java.util.Locale

import nl.brisabex.android.MpApplication
import nl.brisabex.android.activity.redirect.BaseRedirectController
import nl.brisabex.android.activity.redirect.HomePageRedirectController
import nl.brisabex.android.activity.search.LrpActivity as AdSearchResultsActivity
import nl.brisabex.android.utils.MpCrashAnalytics

class BrowseCategorySearchRedirectController(context: Context, homePageRedirectController: HomePageRedirectController)
    : BaseRedirectController(context, homePageRedirectController) {

    fun getBrowseCategorySearchRedirectIntent(data: Uri): Intent? {
        val locale = Locale.getDefault()

        val mPathIndexKeyword = data.getPathSegments().indexOf("q")
        // With q at index 2 the category is segment 1; otherwise segment 2 is used, or segment 1
        // when there are only two, so /x/cars gives cars and /x/a/q/bike gives a.
        val mCategoryName = if (mPathIndexKeyword == 2) data.pathSegments.getOrNull(1)
            else data.pathSegments.getOrNull(2) ?: data.pathSegments.getOrNull(1)
        // if not queryKeyword, OR queryKeyword is on position 0 or 1, make empty
        val mQuerySearchParameter = if (mPathIndexKeyword > 1) data.pathSegments.getOrNull(mPathIndexKeyword + 1) else ""

        if (mCategoryName != null) {
            // match the path segment against the category names written as slugs
            val category = MpApplication.categoryCache.categories.values.find {
                // A name such as "Audio | TV" is lowercased, its " | " collapses to one space and
                // each whitespace character becomes a hyphen, giving "audio-tv"; the path segment
                // is only lowercased.
                it.name.lowercase(locale).replace(" | ", " ").replace(Regex("\\s"), "-") == mCategoryName.lowercase(locale)
            }

            if (category != null) {
                return AdSearchResultsActivity.getCategoryBrowseIntent(category.categoryId, mQuerySearchParameter, context)
            }
        }

        MpCrashAnalytics.logException(Throwable(data.toString() + " could not be parsed properly from BrowseCategorySearchRedirectController"))
        return getHomePageIntent()
    }
}
