/*
 * Builds the report-ad intent and reads its extras back on the receiving side, so both ends share
 * the keys defined here.
 */
package com.evtetec.android.core.navigation.feature.adflagging

import android.content.Intent
import com.evtetec.android.core.navigation.NavigationActions

object NavigationActionsAdFlagging {
    const val ACTION_REPORT_AD = "horizon.action.reportad.open"
    const val EXTRA_AD_ID = "ad_Id"
    const val EXTRA_AD_CATEGORY_ID = "extra_ad_category_id"
    const val EXTRA_AD_TIPS_SUPPORTED = "extra_ad_tips_supported"

    @JvmStatic
    fun openReportAd(adCategoryId: Int, adUrn: String, supportedReasons: ArrayList<Int>): Intent {
        return Intent(ACTION_REPORT_AD).apply {
            setPackage(NavigationActions.packageName)
            putExtra(EXTRA_AD_ID, adUrn)
            putExtra(EXTRA_AD_CATEGORY_ID, adCategoryId)
            putIntegerArrayListExtra(EXTRA_AD_TIPS_SUPPORTED, supportedReasons)
        }
    }

    /**
     * Returns -1 when the category extra is absent.
     */
    fun getAdCategoryId(intent: Intent): Int {
        return intent.getIntExtra(EXTRA_AD_CATEGORY_ID, -1)
    }

    /**
     * A missing ad URN yields an empty string rather than null.
     */
    fun getAdUrn(intent: Intent): String {
        return intent.getStringExtra(EXTRA_AD_ID).orEmpty()
    }

    /**
     * An absent list becomes an empty list, so callers never handle null.
     */
    fun getSupportedTips(intent: Intent): List<Int> {
        return intent.getIntegerArrayListExtra(EXTRA_AD_TIPS_SUPPORTED) ?: emptyList<Int>()
    }
}
