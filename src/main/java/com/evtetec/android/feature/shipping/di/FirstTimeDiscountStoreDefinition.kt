/*
 * Builds FirstTimeDiscountStore from a first argument resolved from Koin by type and a
 * CategorySelectionHelper created directly rather than resolved.
 */
package com.evtetec.android.feature.shipping.di

import org.koin.core.definition.Definition
import nl.brisabex.android.features.placing.syi.syi.CategorySelectionHelper
import unnamed.FirstTimeDiscountStore

val FirstTimeDiscountStoreDefinition: Definition<FirstTimeDiscountStore> = {
    FirstTimeDiscountStore(
        get(),
        CategorySelectionHelper(),
    )
}
