package com.evtetec.android.core.utils.images

import kotlin.math.min

/**
 * Prefetch images for up to 15 following items but by default only do this for every 10th item.
 *
 * So for example, the first time this method is called with currentPos = 0 then images for the items 0-15 will be prefetched for faster loading.
 * The second time this method is called with currentPos = 10 then images for the items 10-25 will be prefetched.
 * The third time this method is called with currentPos = 20 then images for the items 20-35 will be prefetched.
 * Etc...
 */
fun <T> ImageManager.prefetchNextImages(
    currentPos: Int,
    items: List<T>,
    isImagePrefetchPos: (Int) -> Boolean = { currentPos % 10 == 0 && currentPos < items.size },
    getPosUpToCache: (Int) -> Int = { min(currentPos + 15, items.size - 1) },
    getImageUrl: (T) -> String?,
) {
    // The default lambdas ignore their argument and read currentPos. An empty list never passes
    // the default check.
    if (isImagePrefetchPos(currentPos)) {
        val posUpToCache = getPosUpToCache(currentPos)
        // The range includes both ends. At 0 on a 40-item list it prefetches 16 items. At 10 on a
        // 12-item list it prefetches only items 10 and 11.
        for (prefetchPos in currentPos..posUpToCache) {
            // Positions past the end are skipped, as are items with a null url.
            items.getOrNull(prefetchPos)?.let { item ->
                getImageUrl(item)?.let { url -> prefetchImage(url) }
            }
        }
    }
}
