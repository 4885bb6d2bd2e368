package com.evtetec.android.feature.shipping.di

import org.koin.core.definition.Definition
import com.evtetec.android.core.utils.category.CategorySelectionHelper
import unnamed.FirstTimeDiscountStore

/**
 * CategorySelectionHelper is constructed here rather than resolved, so Koin cannot supply a
 * replacement.
 */
val FirstTimeDiscountStoreDefinition: Definition<FirstTimeDiscountStore> = {
    FirstTimeDiscountStore(
        hzSettings = get(),
        categorySelectionHelper = CategorySelectionHelper(),
    )
}
