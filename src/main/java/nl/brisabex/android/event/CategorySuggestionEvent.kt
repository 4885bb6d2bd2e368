/*
 * Carries category suggestion results as an event. It holds either the two ID lists from a
 * suggestion, or empty lists together with a network error.
 */
package nl.brisabex.android.event

import com.evtetec.android.core.networking.MpNetworkError
import nl.brisabex.android.datamodel.CategorySuggestion

class CategorySuggestionEvent(
    val suggestedCategories: List<Int>,
    val recentCategories: List<Int>
) : MpEvent() {

    /**
     * Null lists in the suggestion become empty lists.
     */
    constructor(suggestion: CategorySuggestion) : this(
        suggestion.suggestedCategories ?: listOf(),
        suggestion.recentCategories ?: listOf()
    )

    constructor(error: MpNetworkError) : this(listOf(), listOf()) {
        setError(error)
    }
}
