/*
 * Lists the intent events a TraitsBuilder is created for. toString returns the lowercase value
 * instead of the constant name. NO_EVENT marks actions that trackActionForAd does not send.
 */
package com.evtetec.android.core.tracking.adobe

enum class IntentEvent(private val value: String) {
    SEARCH("search"),
    ASQ("asq"),
    BID("bid"),
    SMS("sms"),
    FAVORITE("favorite"),
    PHONE("phone"),
    URL_CLICK_REGULAR("url_click_regular"),
    URL_CLICK_ADMARKT("url_click_admarkt"),
    SYI_PAID("syi_paid"),
    SYI_FREE("syi_free"),
    FEATURE_BOUGHT("feature_bought"),
    SAVED_SEARCH("saved_search"),
    VIP_VIEW("vip_view"),
    THEME_PAGE_VIEW("theme_page_view"),
    SPONSORED_PAGE_VIEW("sponsored_page_view"),
    NO_EVENT("");

    override fun toString() = value
}
