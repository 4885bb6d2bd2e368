/*
 * Maps each banner placement to a string resource that holds its Prebid placement id. The id is
 * resolved through a Context on demand, so it follows the app's resource configuration.
 */
package nl.brisabex.android.uielements.advertising

import android.content.Context
import nl.brisabex.android.R as StringsR
enum class BannerPlacementId(private val idResource: Int) {
    VIP_TABLET(StringsR.string.prebidPlacementIdTablet),
    VIP_PHONE(StringsR.string.prebidPlacementIdPhone),
    VIP_GALLERY(StringsR.string.prebidPlacementIdVipGallery),
    VIP_DESCRIPTION(StringsR.string.prebidPlacementIdVipDescription),
    LRP(StringsR.string.prebidPlacementIdLRP),
    EXPIRED_VIP(StringsR.string.prebidPlacementIdExpiredVip),
    ZSRP(StringsR.string.prebidPlacementIdZSRP);

    /**
     * The string is read on every call and not cached.
     */
    fun getValue(context: Context): String = context.getString(idResource)
}
