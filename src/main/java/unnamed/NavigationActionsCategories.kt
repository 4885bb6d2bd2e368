package unnamed

import android.content.Intent
import com.evtetec.android.core.navigation.HzActionIntent

object NavigationActionsCategories {

    /**
     * Carries no extras.
     */
    fun openL0Category() = HzActionIntent("horizon.action.l0Category.open")

    /**
     * Returns an intent to open the category selection screen on a specific L1Category.
     *
     * @param categoryId The L1 category ID to be used as a starting point
     */
    @JvmStatic
    fun openL1Category(categoryId: String): Intent = HzActionIntent("horizon.action.l1Category.open")
        .putExtra("keyCategoryId", categoryId)

    // This action starts with the dominant category selection
    fun openDominantCategorySelection() =
        HzActionIntent("horizon.action.dominantcategoryselection.open")

    /**
     * Returns an intent that navigates to the IM category selection.
     *
     * @param partialAdId The partial ad id passed on to the selection screen.
     */
    fun openIMCategorySelection(
        partialAdId: Long,
        recommendedIds: List<Int>? = null,
        selected: Int? = null,
    ): Intent = HzActionIntent("horizon.action.imcategories.open").apply {
        // Extras are added only when given, so the receiving screen must treat a missing key as no
        // value.
        recommendedIds?.let {
            // Copied into an ArrayList because putIntegerArrayListExtra accepts only that type.
            putIntegerArrayListExtra(
                "suggestions",
                ArrayList(it),
            )
        }
        selected?.let {
            putExtra("selected", it)
        }
        putExtra("partialAdId", partialAdId)
    }

    /**
     * Returns an intent that navigates to the IML2 category selection.
     *
     * @param partialAdId The partial ad id passed on to the selection screen.
     */
    fun openIML2CategorySelection(
        partialAdId: Long,
        dominantCategoryId: Int,
        shouldUserBeLoggedIn: Boolean,
    ) = HzActionIntent("horizon.action.iml2categories.open").apply {
        putExtra("partialAdId", partialAdId)
        // The dominant category ID travels under the "categoryIdData" key.
        putExtra("categoryIdData", dominantCategoryId)
        putExtra("shouldUserBeLoggedIn", shouldUserBeLoggedIn)
    }
}
