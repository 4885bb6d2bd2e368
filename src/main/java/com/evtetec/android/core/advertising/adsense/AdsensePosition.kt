/*
 * AdSense ad slots, each carrying the position name string used for that placement.
 */
package com.evtetec.android.core.advertising.adsense

enum class AdsensePosition(val positionName: String) {
    ZSRP("zsrp"),
    LRP_LIST("lrpList"),
    LRP_GRID("lrpgrid"),
    LRP_BIG_GRID("lrpBigGrid"),
    FEED_HP("hp"),
    TABLET_VIP_BOTTOM("tabletVipBottom"),
    PHONE_VIP_BOTTOM("phoneVipBottom");
}
