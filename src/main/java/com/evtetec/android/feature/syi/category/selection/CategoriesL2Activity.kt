/*
 * Builds the second-level category screen. It reads the parent L1 id and the selected id from the
 * intent extras "l1_id" and "selected_id", then passes them with the Syi2Di dependencies into a
 * CategoriesL2ViewModel.
 */
package com.evtetec.android.feature.syi.category.selection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.feature.syi.di.Syi2Di
import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider as DrawableProvider
import unnamed.intExtra

class CategoriesL2Activity : BaseCategoriesActivity() {

    private val l1Id: Int by intExtra(key = "l1_id")
    private val selectedCategoryId: Int by intExtra(key = "selected_id")

    /**
     * Each !! throws if Syi2Di is unset when the view model is created, and the cast assumes the
     * requested class is CategoriesL2ViewModel.
     */
    override fun viewModelFactory() = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>) = CategoriesL2ViewModel(
            selectedCategoryId = selectedCategoryId,
            l1Id = l1Id,
            repo = Syi2Di.categoriesRepo!!,
            syiModel = Syi2Di.syiModel!!,
            stringProvider = Syi2Di.stringProvider!!,
            categoryTracker = Syi2Di.categoryTracker!!,
            categoryLogoProvider = DrawableProvider(this@CategoriesL2Activity)
        ) as T
    }
}
