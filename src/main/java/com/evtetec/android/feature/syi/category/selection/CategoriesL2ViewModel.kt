/*
 * Shows the L2 categories under one fixed L1 parent, either as a full list or filtered by
 * keywords, and ends the selection flow when an L2 is picked. Both loaders launch a coroutine that
 * reads from the repo and maps each entry to a row tagged BROWSE or SEARCH. They then wrap the
 * rows in a view state titled with the parent's name. Suggested categories are always hidden here,
 * and L1 selection and dialog cancel are no-ops.
 */
package com.evtetec.android.feature.syi.category.selection

import com.evtetec.android.feature.textinput.Syi2Model
import com.evtetec.android.feature.syi.category.CategoriesRepo
import com.evtetec.android.feature.syi.category.CategoriesWidget
import com.evtetec.android.feature.syi.ga.CategoryTracker
import com.evtetec.android.feature.syi.ga.CategoryTracker.L2Source.BROWSE
import com.evtetec.android.feature.syi.ga.CategoryTracker.L2Source.SEARCH
import kotlinx.coroutines.launch
import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider as DrawableProvider
import com.evtetec.android.core.base.StringProvider

internal open class CategoriesL2ViewModel(
    selectedCategoryId: Int?,
    private val l1Id: Int,
    repo: CategoriesRepo,
    syiModel: Syi2Model,
    stringProvider: StringProvider,
    categoryTracker: CategoryTracker,
    categoryLogoProvider: DrawableProvider,
) : BaseCategoriesViewModel(selectedCategoryId, repo, syiModel, stringProvider, categoryTracker, categoryLogoProvider) {

    override fun showCategories() {
        launch {
            // Browse rows get an empty keyword list, so no words are passed for matching.
            categoriesViewState.value = repo.getAllL2(l1Id)
                .map { it.toL2ViewState(emptyList(), BROWSE) }
                .toViewState(l1Id)
        }
    }

    override fun searchCategory(keywords: String?) {
        launch {
            // Null, empty or whitespace-only input reloads the full list instead; return@launch
            // stops the search result from overwriting it.
            if (keywords.isNullOrBlank()) {
                showCategories()
                return@launch
            }

            // Keywords are split on each single space, so "red bike" passes ["red", "bike"] to
            // every row.
            categoriesViewState.value =
                repo.findL2(l1Id, keywords)
                    .map { it.toL2ViewState(keywords.split(" "), SEARCH) }
                    .toViewState(l1Id)
        }
    }

    override fun showSuggestedCategories() {
        suggestedCategoriesViewState.value = CategoriesWidget.ViewState.GONE
    }

    override fun onL2Selected(categoryId: Int, source: CategoryTracker.L2Source) {
        // The selection is tracked before the FinishFlow command is emitted, keeping the browse or
        // search source it came from.
        categoryTracker.trackSelect(categoryId, source)
        cmd.value = BaseCategoriesViewModel.Command.FinishFlow(categoryId, false)
    }

    override fun onLpDialogCancelled() {}

    override fun onL1Selected(categoryId: Int) {}
    /**
     * The title is the parent L1 name.
     */
    private fun List<CategoriesWidget.ViewState.Category>.toViewState(parentId: Int) =
        CategoriesWidget.ViewState(
            title = repo.getName(parentId),
            categories = this,
            isLoading = false,
            isVisible = true,
        )
}
