/*
 * Carries suggested and recent category ids, as read by Jackson from the "categories" and
 * "recent_categories" JSON fields.
 */
package nl.brisabex.android.datamodel

import com.fasterxml.jackson.annotation.JsonProperty

class CategorySuggestion(
    @JsonProperty("categories") val suggestedCategories: List<Int>?,
    @JsonProperty("recent_categories") val recentCategories: List<Int>?
) {

    /**
     * Either list may be null, which prints as "null" here.
     */
    override fun toString(): String {
        return "{ suggestedCategories: $suggestedCategories, recentCategories: $recentCategories }"
    }

    /**
     * EMPTY uses empty lists rather than nulls, so its lists can be iterated without null checks.
     */
    companion object {

        /**
         * An object that represents an empty suggestion.
         */
        val EMPTY = CategorySuggestion(emptyList(), emptyList())
    }
}
