/*
 * Drives first-level category selection: L1 and L2 taps become commands posted to cmd, while
 * search results, suggestions and the full L1 list are loaded from the repo in coroutines and
 * published as widget view states. When a car category is picked and license plate detection is
 * enabled, ShowLp is posted first. The command that would otherwise have been sent is held back so
 * that cancelling the plate dialog can post it.
 */
package com.evtetec.android.feature.syi.category.selection

import com.evtetec.android.feature.textinput.Syi2Model
import com.evtetec.android.feature.syi.category.CategoriesRepo
import com.evtetec.android.feature.syi.category.CategoriesWidget
import com.evtetec.android.feature.syi.ga.CategoryTracker
import com.evtetec.android.feature.syi.ga.CategoryTracker.L2Source
import kotlinx.coroutines.launch
import nl.brisabex.android.config.AppFeatureConfig
import unnamed.AppResources
import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider as DrawableProvider
import com.evtetec.android.core.base.StringProvider

open class CategoriesL1ViewModel(
    categoryId: Int?,
    private val adTitle: String?,
    repo: CategoriesRepo,
    syiModel: Syi2Model,
    stringProvider: StringProvider,
    private val monolithConfig: AppFeatureConfig,
    categoryTracker: CategoryTracker,
    categoryDrawableProvider: DrawableProvider
) : BaseCategoriesViewModel(categoryId, repo, syiModel, stringProvider, categoryTracker, categoryDrawableProvider) {

    /**
     * Command held back while the plate dialog is shown. It stays null until a car category is
     * chosen, so a cancel before that posts nothing.
     */
    private var onLpCancelledCmd: Command? = null

    /**
     * Placeholder shown while suggestions load: visible, empty, flagged as loading and titled with
     * the suggestions string.
     */
    private val LOADING_VIEW_STATE = CategoriesWidget.ViewState(
        title = stringProvider.getTranslatedString(AppResources.StringIds.suggestions),
        categories = emptyList(),
        isLoading = true,
        isVisible = true
    )

    // 91 is the cars category; its direct children count as cars too
    private fun Int.isCar() = this == 91 || repo.getParentId(this) == 91

    /**
     * Example: choosing 91 with detection enabled posts ShowLp and stores
     * OpenL2Selection(selectedCategoryId, 91); any non-car id posts OpenL2Selection at once.
     */
    override fun onL1Selected(categoryId: Int) {
        if (categoryId.isCar() && monolithConfig.hasLicensePlateDetection) {
            cmd.value = Command.ShowLp()
            onLpCancelledCmd = Command.OpenL2Selection(selectedCategoryId, categoryId)
        } else {
            cmd.value = Command.OpenL2Selection(selectedCategoryId, categoryId)
        }
    }

    override fun onL2Selected(categoryId: Int, source: L2Source) {
        // Tracking runs before the branch, so the selection is recorded whether or not the plate
        // dialog comes in between.
        categoryTracker.trackSelect(categoryId, source)
        if (categoryId.isCar() && monolithConfig.hasLicensePlateDetection) {
            cmd.value = Command.ShowLp()
            onLpCancelledCmd = Command.FinishFlow(categoryId, false)
        } else {
            cmd.value = Command.FinishFlow(categoryId, false)
        }
    }

    override fun onLpDialogCancelled() {
        onLpCancelledCmd?.run { cmd.value = this }
    }

    /**
     * Null or empty keywords fall back to suggestions. Otherwise the text is split on single
     * spaces, so "red bike" passes ["red", "bike"] to each L2 entry. The untitled result is hidden
     * when nothing matches.
     */
    override fun searchCategory(keywords: String?) {
        launch {
            if (keywords.isNullOrEmpty()) {
                showSuggestedCategories()
                return@launch
            }
            suggestedCategoriesViewState.value = repo.findL2(keywords = keywords)
                .map { it.toL2ViewState(keywords.split(" "), L2Source.SEARCH) }
                .toViewState()
        }
    }

    /**
     * The L1 list goes to categoriesViewState, kept apart from the suggestions state that search
     * and suggestions share.
     */
    override fun showCategories() {
        launch {
            categoriesViewState.value = repo.getAllL1()
                .map { it.toL1ViewState() }
                .toViewState(title = AppResources.StringIds.allCategoriesText)
        }
    }

    override fun showSuggestedCategories() {
        // Posts the loading state first, then replaces it with suggested entries followed by
        // recent ones; a null ad title is sent as an empty string.
        launch {
            suggestedCategoriesViewState.value = LOADING_VIEW_STATE
            val suggestions = repo.getCategorySuggestions(adTitle.orEmpty())
            val suggestedViewState =
                suggestions.suggested.map { it.toL2ViewState(emptyList(), source = L2Source.SUGGESTED) }
                    .plus(suggestions.recent.map { it.toL2ViewState(emptyList(), source = L2Source.RECENT) })
                    .toViewState(title = AppResources.StringIds.suggestions)

            suggestedCategoriesViewState.value = suggestedViewState
        }
    }

    /*-- Conversion methods --*/

    private fun List<CategoriesWidget.ViewState.Category>.toViewState() = CategoriesWidget.ViewState(
        title = null,
        categories = this,
        isLoading = false,
        isVisible = isNotEmpty()
    )

    /**
     * The Int is a string id translated through stringProvider; an empty list gives an invisible
     * state.
     */
    private fun List<CategoriesWidget.ViewState.Category>.toViewState(title: Int) =
        CategoriesWidget.ViewState(
            categories = this,
            title = stringProvider.getTranslatedString(title),
            isLoading = false,
            isVisible = isNotEmpty()
        )

}
