package com.evtetec.android.feature.settings.language

import com.evtetec.android.core.base.settings.LanguageChangeResetUtil
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import com.evtetec.android.core.utils.formatter.HzDateFormatter
import nl.brisabex.android.MpApplication
import nl.brisabex.android.features.feeds.FeedCache
import com.evtetec.android.core.utils.category.CategoryCache

internal class LanguageChangeResetUtilImpl(
    private val categoryCache: CategoryCache,
    private val hzDateFormatter: HzDateFormatter,
) : LanguageChangeResetUtil {

    /**
     * Call after the app language changes. Each step drops state built for the old locale, so
     * later reads rebuild text, dates and categories in the new language.
     */
    override fun resetForLanguageChange() {
        // Language change. So we have to reset the appConfig.
        MpApplication.getInstance().resetAppConfig()
        // Language change. So we have to reset all the cached data.
        categoryCache.getCategoriesInBackground()
        // Language change. So we have to reset date formatter.
        hzDateFormatter.reset()
        // Language change. So we have to reset all the cached data.
        FeedCache.reset()
        // Language choice has been changed so we have to send this into the crash analytics
        MpCrashAnalytics.updateLanguageChoice()
    }
}
