/*
 * Request data for Jackson; NON_NULL drops null fields such as mediaId, licensePlate and mileage,
 * while empty lists are still written.
 */
package com.evtetec.android.feature.instantmatch

import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
data class ImRequest(
    var categoryId: Int,
    var mediaId: String? = null,
    var tags: List<String> = emptyList(),
    var selectedAttributes: List<SelectedAttribute> = emptyList(),
    var licensePlate: String? = null,
    var mileage: Int? = null,
) {

    companion object {
        /**
         * Built with categoryId 0 and every other field at its default.
         */
        val EMPTY = ImRequest(categoryId = 0)
    }
}
