/*
 * Lists the positions a search ad request can be styled for, each with a short position name.
 */
package nl.brisabex.android.utils

enum class AdsensePosition private constructor(val positionName: String) {
    ZSRP("zsrp"),
    LRP_LIST("lrpList"),
    LRP_GRID("lrpgrid"),
    LRP_BIG_GRID("lrpBigGrid"),
    FEED_HP("hp"),
    TABLET_VIP_BOTTOM("tabletVipBottom"),
    PHONE_VIP_BOTTOM("phoneVipBottom")
}
