package com.evtetec.android.core.tracking.adobe

/**
 * User actions on ads. TraitsBuilder.mapActionToIntentEvent turns each into an IntentEvent. VIP
 * maps to NO_EVENT, so it is never signalled.
 */
enum class AdobeAction {
    /**
     * The user has selected to view an ad.
     */
    SEARCH,

    /**
     * The user has selected to view a complete ad page.
     */
    VIP,

    /**
     * The user has viewed an ad in search results ([AdobeAction.SEARCH]) and then clicks out.
     */
    LRP_CLICKOUT,

    /**
     * The user has chosen to contact the seller.
     */
    ASQ,

    /**
     * The user has chosen to show the phone number of the seller.
     */
    PHONE,

    /**
     * The user has viewed an ad complete ad page [AdobeAction.VIP] and then clicks out.
     */
    VIP_CLICKOUT,

    /**
     * The user has chosen to show the bidding page.
     */
    BID,

    /**
     * The user has selected to send an SMS to the seller.
     */
    SMS
}
