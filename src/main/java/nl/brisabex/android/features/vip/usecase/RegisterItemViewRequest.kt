/*
 * Holds the item URN, optional tracking values and the cache source used when registering that an
 * item was viewed.
 */
package nl.brisabex.android.features.vip.usecase

import nl.brisabex.android.features.vip.VipItemCache

data class RegisterItemViewRequest(
    val itemUrn: String,
    val pageLocation: String?,
    val correlationId: String?,
    val casTrackingData: String?,
    val source: VipItemCache.Source,
)
