/*
 * Tracks category selection in the listing form under whichever event category it is given, with
 * one GA action for each way the user reached the category.
 */
package com.evtetec.android.feature.syi.ga

import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.utils.category.CategoryCache
import com.evtetec.android.feature.textinput.Syi2Model
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import unnamed.SyiUserDataProvider

@Suppress("UNUSED")
open class CategoryTracker constructor(
    model: Syi2Model,
    settings: SyiUserDataProvider,
    categoryCache: CategoryCache,
    category: GAEventCategory,
    analyticsTracker: AnalyticsTracker,
) : BaseGaTracker(category, model, settings, categoryCache, analyticsTracker) {

    /**
     * Each source maps to the GA action string that is sent when a category is chosen through it.
     */
    enum class L2Source(val gaAction: String) {
        BROWSE("CategoryBrowseSelect"),
        RECENT("CategoryRecentSelect"),
        SUGGESTED("CategoryTitleSelect"),
        SEARCH("CategorySearchSelect"),
    }

    open fun trackSelect(
        categoryId: Int,
        source: L2Source,
    ) {
        // Passing categoryId makes the dimensions describe the chosen category rather than the
        // model's current one. No label is sent.
        track(source.gaAction, null, categoryId)
    }
}
