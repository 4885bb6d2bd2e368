package com.evtetec.android.feature.search.item.automotive

import android.content.Context

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.datamodel.RankingLabel

/**
 * Standard implementation of [AdRankingLabelProvider] that retrieves
 * ranking labels from application resources using a [Context].
 */
internal class AdRankingLabelProviderImpl(
    private val context: Context,
) : AdRankingLabelProvider {

    /**
     * Only DAGTOPPER and TOPADVERTENTIE map to text. Null and every other label yield an empty
     * string.
     */
    override fun getRankingLabel(rankingLabel: RankingLabel?): String =
        when (rankingLabel) {
            RankingLabel.DAGTOPPER -> context.getString(R.string.searchNDFCLabelDagTopper)
            RankingLabel.TOPADVERTENTIE -> context.getString(R.string.searchNDFCLabelTopAd)
            else -> ""
        }
}
