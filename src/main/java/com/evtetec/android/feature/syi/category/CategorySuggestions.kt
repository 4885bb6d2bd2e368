/*
 * Holds suggested and recent MpCategory lists. EMPTY is the instance with both lists empty.
 */
package com.evtetec.android.feature.syi.category

import com.evtetec.android.core.datamodel.MpCategory

data class CategorySuggestions(
    val suggested: List<MpCategory>,
    val recent: List<MpCategory>,
) {
    companion object {
        val EMPTY = CategorySuggestions(emptyList(), emptyList())
    }
}
