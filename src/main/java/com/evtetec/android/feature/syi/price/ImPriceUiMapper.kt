/*
 * Specialises the price mapper so that a form whose selected category is a cars category gets a
 * different legal text; all other mapping is inherited.
 */
package com.evtetec.android.feature.syi.price

import com.evtetec.android.core.appresources.R
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.core.utils.category.CategoryCache
import nl.brisabex.android.utils.isCarsCategory

class ImPriceUiMapper(
    categoryCache: CategoryCache
) : PriceUiMapper(categoryCache) {

    /**
     * False when no category id is set, when the category is not in the cache, or when the cache
     * check yields null.
     */
    private val Syi2Data.hasCarCategory: Boolean
        get() = values.getInt("form_category")?.let {
            categoryCache.getCachedCategory(it)?.isCarsCategory()
        } ?: false

    override fun getLegalText(data: Syi2Data): Int = if (data.hasCarCategory) {
        R.string.saleabilityLegalTextCar
    } else {
        R.string.saleabilityLegal
    }
}
