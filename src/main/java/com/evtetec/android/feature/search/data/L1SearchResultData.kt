package com.evtetec.android.feature.search.data

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Result data of an L1 search.
 */
data class L1SearchResultData(
    @param:JsonProperty("searchHistograms") val histograms: Histograms,
) : Serializable
