package com.evtetec.android.feature.search.data

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Histogram data of an L1 search.
 */
data class Histograms(
    @param:JsonProperty("numFound") val numFound: Int? = null,
    @param:JsonProperty("categories") val categories: ArrayList<L1CategoryResponse>? = null,
    @param:JsonProperty("attributes") val attributes: List<SearchAttribute>? = null,
) : Serializable
