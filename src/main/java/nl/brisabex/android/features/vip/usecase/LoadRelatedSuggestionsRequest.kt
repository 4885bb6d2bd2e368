/*
 * Holds the ad, plus its optional title, seller and category and a cache source, for loading
 * related suggestions.
 */
package nl.brisabex.android.features.vip.usecase

import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.features.vip.VipItemCache

class LoadRelatedSuggestionsRequest(
    val item: MpAd,
    val title: String?,
    val sellerId: String?,
    val categoryId: Int?,
    val source: VipItemCache.Source,
)
