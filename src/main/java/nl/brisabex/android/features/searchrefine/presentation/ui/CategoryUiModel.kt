/*
 * Converts a category into the search-refine UI model, attaching the caller's result count and an
 * icon resource chosen from the category's level and ids.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui

import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider
import com.evtetec.android.feature.search.refine.presentation.SearchCategoryUiModel
import com.evtetec.android.core.datamodel.MpCategory

/**
 * Omitting count yields 0.
 */
fun MpCategory.toUiModel(count: Int = 0, drawableProvider: MpCategoryLogoDrawableProvider): SearchCategoryUiModel {
    return SearchCategoryUiModel(
        id = categoryId,
        name = name,
        count = count,
        parentId = parentCategory.categoryId,
        iconResId = drawableProvider.getLogoDrawableResource(isL1, categoryId, parentCategory.categoryId),
    )
}
