package com.evtetec.android.feature.search.item.automotive

import android.content.Context

import com.evtetec.android.core.datamodel.RankingLabel

/**
 * A class that provides ranking labels.
 *
 * This class is responsible for providing the corresponding [String] to a given [RankingLabel].
 * It handles the logic of mapping specific ranking enums to their display strings.
 */
interface AdRankingLabelProvider {

    /**
     * Returns a user-facing [String] label for the given [rankingLabel].
     *
     * @param rankingLabel The [RankingLabel] to extract the string from. Can be null.
     * @return The string representation of the ranking. Returns an empty string if the input is null
     *         or if the ranking has no specific label mapping.
     */
    fun getRankingLabel(rankingLabel: RankingLabel?): String

    /**
     * Callers get the Context-backed implementation without depending on it directly. The Context
     * is held for string lookups.
     */
    companion object {
        fun create(context: Context): AdRankingLabelProvider = AdRankingLabelProviderImpl(context)
    }
}
