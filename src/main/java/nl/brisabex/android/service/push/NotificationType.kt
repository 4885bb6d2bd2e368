/*
 * Maps push event names or ordinals to notification kinds, each holding resource IDs for a shared
 * preferences key, a small and a large icon, and a default enabled flag. Both companion lookups
 * fall back to UNKNOWN when nothing matches, so callers always get a non-null type.
 */
package nl.brisabex.android.service.push

import nl.brisabex.android.R

enum class NotificationType (
    private val sharedPreferencesKeyName: Int,
    private val smallIconResource : Int,
    private val largeIconResource : Int,
    val defaultEnabledStateResource: Int
) {

    /**
     * UNKNOWN holds 0 in every field, so it carries no preferences key, icon or default flag.
     */
    UNKNOWN                 (0 ,   0                        ,               0               , 0                                      ),
    BIDRCVD                 (R.string.newBidNotificationKey                   , R.drawable.statusbar_icon    , R.drawable.brand_icon   , R.bool.newBidNotificationDefaultValue   ),
    OUTBID                  (R.string.outbidNotificationKey                   , R.drawable.statusbar_icon    , R.drawable.brand_icon   , R.bool.outbidNotificationDefaultValue   ),
    MSGRCVD                 (R.string.chatMessageNotificationKey                  , R.drawable.statusbar_icon    , R.drawable.brand_icon   , R.bool.chatMessageNotificationDefaultValue   ),
    AD_MARKED_EXPIRING      (R.string.expiringAdNotificationKey                  , R.drawable.statusbar_icon    , R.drawable.brand_icon   , R.bool.adExpiringNotificationDefaultValue   ),
    PAYMENTREQ              (R.string.paymentRequestNotificationKey                   , R.drawable.statusbar_icon    , R.drawable.brand_icon   , R.bool.paymentRequestNotificationDefaultValue   ),
    P2PDISPUTE              (R.string.paymentDisputeNotificationKey                   , R.drawable.statusbar_icon    , R.drawable.brand_icon   , R.bool.paymentDisputeNotificationDefaultValue   ),

    /**
     * NTFRCVD has 0 as its large icon, unlike the other known types.
     */
    NTFRCVD                 (R.string.badgingInfoNotificationKey                  , R.drawable.statusbar_icon    , 0                       , R.bool.badgeInfoNotificationDefaultValue   );

    fun getSmallIconResource(): Int {
        return this.smallIconResource
    }

    fun getLargeIconResource(): Int {
        return this.largeIconResource
    }

    fun getSharedPreferencesKeyName(): Int {
        return this.sharedPreferencesKeyName
    }

    /**
     * Returns true for every type, with no per-entry check.
     */
    fun shouldRegisterThroughApi(): Boolean {
        return true
    }

    companion object {

        @JvmStatic
        fun forEvent(event: String?): NotificationType {
            // Matches the constant name ignoring case, so "outbid" or "OUTBID" gives OUTBID; a
            // null or unmatched event gives UNKNOWN.
            return NotificationType.values().firstOrNull { enum -> enum.name.equals(event, ignoreCase = true) }
                ?: UNKNOWN
        }

        @JvmStatic
        fun forOrdinal(eventType: Int): NotificationType {
            // Ordinals follow declaration order (UNKNOWN 0, BIDRCVD 1 … NTFRCVD 7), so reordering
            // entries changes the mapping; 8 or -1 gives UNKNOWN.
            return NotificationType.values().firstOrNull { enum -> enum.ordinal == eventType }
                ?: UNKNOWN
        }
    }
}
