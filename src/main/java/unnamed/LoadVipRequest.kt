/*
 * Carries everything needed for one item load request, including the cache source and whether
 * loading is forced.
 */
package unnamed

import nl.brisabex.android.features.vip.VipItemCache

data class LoadVipRequest(
    val itemUrn: String,
    val pageLocation: String?,
    val correlationId: String?,
    val casTrackingData: String?,
    val isPreview: Boolean,
    val source: VipItemCache.Source,
    val forceLoad: Boolean
)
