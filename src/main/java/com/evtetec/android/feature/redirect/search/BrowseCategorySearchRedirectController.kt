/*
 * Resolves a category-browse link to a category listing Intent. It finds "q" among the path
 * segments, picks the category name segment and the optional search term around it, and compares
 * the name with each cached category name in slug form. A link whose name matches no category is
 * logged as an exception and sent to the home page.
 */
package com.evtetec.android.feature.redirect.search

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import com.evtetec.android.feature.redirect.BaseRedirectController
import com.evtetec.android.feature.redirect.home.HomePageRedirectController

import java.util.Locale

import nl.brisabex.android.activity.search.LrpActivity
import com.evtetec.android.core.utils.category.CategoryCache

class BrowseCategorySearchRedirectController(
    context: Context,
    homePageRedirectController: HomePageRedirectController,
    private val categoryCache: CategoryCache,
) : BaseRedirectController(context, homePageRedirectController) {

    fun getBrowseCategorySearchRedirectIntent(data: Uri): Intent? {
        val currentLocale = Locale.getDefault()
        // indexOf gives -1 when "q" is absent, which leaves both flags false.
        val index = data.pathSegments.indexOf("q")
        val hasMultipleCategories = index > 1

        // For [s, cars, q, bmw], index is 2, so the name is "cars" and the search is "bmw". For
        // [s, cars, sub, q, bmw], index is 3, so the name is "sub" and the search is "bmw".
        val hasCategoriesName = index == 2

        // The elvis applies only to the else branch: it uses segment 2, or segment 1 when segment
        // 2 is missing.
        val topLevelCategoryName =
            if (hasCategoriesName) data.pathSegments.getOrNull(1) else data.pathSegments.getOrNull(2) ?: data.pathSegments.getOrNull(1)
        val topLevelCategorySearchName =
            if (hasMultipleCategories) data.pathSegments.getOrNull(index + 1) else ""

        if (topLevelCategoryName != null) {
            // If several cached categories slugify to the same name, the first in the map's value
            // order wins.
            val topLevelCategory = categoryCache.categories.values.firstOrNull {
                // "Auto | Motor" becomes "auto motor" and then "auto-motor", so the link segment
                // must already use hyphens to match.
                it.name.lowercase(currentLocale).replace(" | ", " ").replace("\\s".toRegex(), "-") ==
                    topLevelCategoryName.lowercase(currentLocale)
            }
            if (topLevelCategory != null) {
                return LrpActivity.getCategoryBrowseIntent(topLevelCategory.categoryId, topLevelCategorySearchName, context)
            }
        }

        // The message embeds the whole URI so that the unparsed link shows up in crash reporting.
        val exceptionInstance = Throwable("$data could not be parsed properly from BrowseCategorySearchRedirectController")
        MpCrashAnalytics.logException(exceptionInstance)
        return homePageIntent // route to homepage
    }
}
