/*
 * Describes a builder that collects optional ad, city, sponsored page and theme details and
 * produces the trait map passed to AudienceManager. Setters return the builder, so calls chain
 * before build. The companion maps user actions to intent events for trackActionForAd.
 */
package com.evtetec.android.core.tracking.adobe

interface TraitsBuilder {
    fun setAd(adTitle: String): TraitsBuilder
    fun setCity(city: String?): TraitsBuilder
    fun setSponsoredPage(sponsoredPageId: String): TraitsBuilder
    fun setThemeId(themeId: String): TraitsBuilder
    fun build(): Map<String, Any?>

    companion object {
        fun mapActionToIntentEvent(action: AdobeAction, isAdmarkt: Boolean) =
            when (action) {
                AdobeAction.ASQ -> IntentEvent.ASQ
                AdobeAction.BID -> IntentEvent.BID
                AdobeAction.PHONE -> IntentEvent.PHONE
                AdobeAction.SEARCH -> IntentEvent.SEARCH
                // Both click-outs map to the same pair of events, chosen only by whether the ad is
                // Admarkt.
                AdobeAction.LRP_CLICKOUT, AdobeAction.VIP_CLICKOUT -> {
                    if (isAdmarkt) IntentEvent.URL_CLICK_ADMARKT else IntentEvent.URL_CLICK_REGULAR
                }
                AdobeAction.SMS -> IntentEvent.SMS
                // VIP yields NO_EVENT, so trackActionForAd sends nothing for it.
                AdobeAction.VIP -> IntentEvent.NO_EVENT
            }
    }
}
