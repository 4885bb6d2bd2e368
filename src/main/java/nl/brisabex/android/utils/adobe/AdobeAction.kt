/*
 * Lists the ad actions that trackActionForAd maps to intent events.
 */
package nl.brisabex.android.utils.adobe

enum class AdobeAction {
    SEARCH,
    VIP,
    LRP_CLICKOUT,
    ASQ,
    PHONE,
    VIP_CLICKOUT,
    BID,
    SMS
}
