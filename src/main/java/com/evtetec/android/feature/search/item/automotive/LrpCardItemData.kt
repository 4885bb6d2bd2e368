package com.evtetec.android.feature.search.item.automotive

import com.evtetec.android.core.datamodel.CapiMpAttribute
import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.datamodel.RankingLabel

/**
 * ViewData : All data required by the card UI
 */
data class LrpCardItemData(
    val title: String,
    val price: String,
    val sellerName: String,
    val location: String,
    val distance: Int = -1,
    val images: List<MpPicture>,
    val extraImagesUrl: List<String>?,
    val website: String = "",
    val rankingLabel: RankingLabel? = null,
    val microTip: String? = null,
    val mileageVerifiedByNap: Boolean,
    val hasCarPassUrl: Boolean,
    val highlights: List<String>? = emptyList(),
    val placementDate: PlacementDate,
    val attributes: List<CapiMpAttribute>,
)
