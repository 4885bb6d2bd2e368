/*
 * Maps each placement style to a string resource holding its AdSense style id: list, grid, VIP and
 * home feeds.
 */
package com.evtetec.android.core.advertising.adsense

import androidx.annotation.StringRes
import com.evtetec.android.R

enum class AdsenseStyle(@StringRes val id: Int) {
    LRP_LIST(R.string.adsenseWithAfshSupportOnLRPStyleIdList),
    LRP_GRID(R.string.adsenseWithAfshSupportOnLRPStyleIdGrid),
    VIP(R.string.adsenseWithAfshSupportInVipStyleId),
    HOME_FEEDS(R.string.adsenseWithAfshSupportOnHomeFeedsStyleId)
}
