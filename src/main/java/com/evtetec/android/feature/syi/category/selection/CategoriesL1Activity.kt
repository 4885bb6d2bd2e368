/*
 * Builds the first-level category selection screen by supplying a view model factory that takes
 * its dependencies from Syi2Di and passes the categories repo the suggestion ids read from the
 * launching intent.
 */
package com.evtetec.android.feature.syi.category.selection

import com.evtetec.android.feature.syi.shipping.mapper.categoryId
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.feature.textinput.Syi2Model
import com.evtetec.android.feature.syi.di.Syi2Di
import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider as DrawableProvider

class CategoriesL1Activity : BaseCategoriesActivity() {


    /**
     * Returns the integers stored under EXTRA_SUGGESTED_CATEGORIES, or an empty list when the
     * intent carries none, so the repo never receives null.
     */
    private fun getCategorySuggestions(categorySuggestions: Intent): List<Int> {
        return categorySuggestions.getIntegerArrayListExtra(EXTRA_SUGGESTED_CATEGORIES)
            ?: listOf()
    }

    override fun viewModelFactory() = object : ViewModelProvider.Factory {
        // Read once when the factory object is built; the !! throws if Syi2Di has not been filled
        // before the activity asks for its view model.
        private val syiModel: Syi2Model = Syi2Di.syiModel!!

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CategoriesL1ViewModel(
                categoryId = syiModel.getCategoryId(),
                adTitle = syiModel.getMainTitle(),
                repo = Syi2Di.categoriesRepo!!.apply { imSuggestions = getCategorySuggestions(intent) },
                syiModel = Syi2Di.syiModel!!,
                stringProvider = Syi2Di.stringProvider!!,
                monolithConfig = Syi2Di.monolithConfig!!,
                categoryTracker = Syi2Di.categoryTracker!!,
                categoryDrawableProvider = DrawableProvider(this@CategoriesL1Activity)
            ) as T
        }
    }

    companion object {
        const val EXTRA_SUGGESTED_CATEGORIES = "suggested_categories"
    }


}
