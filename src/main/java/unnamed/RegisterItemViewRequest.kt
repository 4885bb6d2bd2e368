/*
 * Immutable holder for an item URN, optional tracking strings and a cache source.
 */
package unnamed

import nl.brisabex.android.features.vip.VipItemCache

data class RegisterItemViewRequest (
   val itemUrn: String,
    val pageLocation: String?,
    val correlationId: String?,
    val casTrackingData: String?,
    val source: VipItemCache.Source
 )
