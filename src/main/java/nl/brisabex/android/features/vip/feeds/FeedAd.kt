/*
 * Holds one feed entry's ad fields; the optional ones default to null or false, so only urn, title
 * and category id must be given.
 */
package nl.brisabex.android.features.vip.feeds

import com.evtetec.android.core.datamodel.AdPrice
import com.evtetec.android.core.datamodel.MpPicture

data class FeedAd(
    val itemUrn: String,
    val pageLocation: String? = null,
    val correlationId: String? = null,
    val casTrackingData: String? = null,
    val isFavorite: Boolean = false,
    val isDirectSelection: Boolean = false,
    val title: String,
    val categoryId: Int,
    val price: AdPrice? = null,
    val picture: MpPicture? = null
)
