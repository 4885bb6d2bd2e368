/*
 * Holds the inputs for loading an item by URN: optional tracking values, the preview and
 * force-load flags, and the cache source.
 */
package nl.brisabex.android.features.vip.usecase

import nl.brisabex.android.features.vip.VipItemCache

data class LoadVipRequest(
    val itemUrn: String,
    val pageLocation: String?,
    val correlationId: String?,
    val casTrackingData: String?,
    val isPreview: Boolean,
    val source: VipItemCache.Source,
    val forceLoad: Boolean,
)
