/*
 * Immutable value for one feed ad, bundling tracking fields, favorite and selection flags, and
 * display data.
 */
package unnamed

import com.evtetec.android.core.datamodel.AdPrice
import com.evtetec.android.core.datamodel.MpPicture

/**
 * Only itemUrn, title and categoryId lack defaults; every other field defaults to null or false.
 */
data class FeedAd(
    val itemUrn: String,
    val pageLocation: String? = null,
    val correlationId: String? = null,

    val casTrackingData: String? = null,

    // State options
    val isFavorite: Boolean = false,
    val isDirectSelection: Boolean = false,

    val title: String,
    val categoryId: Int,
    val price: AdPrice? = null,
    val picture: MpPicture? = null,
)
