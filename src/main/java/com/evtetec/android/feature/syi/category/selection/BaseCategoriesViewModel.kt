/*
 * Holds the shared state and row mapping for the category picker. Subclasses decide how the
 * suggested and full lists are loaded, searched and selected, and they publish them through the
 * two view-state LiveData fields that the activity renders. Navigation requests go out as Command
 * values on cmd, and the activity turns them into finishing, opening the second-level picker, or
 * showing the Lp dialog. Rows are built here, checked when they match the preselected category or
 * its parent, with clicks routed to onL1Selected or onL2Selected.
 */
package com.evtetec.android.feature.syi.category.selection

import androidx.lifecycle.MutableLiveData
import com.evtetec.android.core.datamodel.MpCategory
import com.evtetec.android.core.utils.viewmodel.ScopedViewModel
import com.evtetec.android.feature.textinput.Syi2Model
import com.evtetec.android.feature.textinput.Values
import com.evtetec.android.feature.syi.category.CategoriesRepo
import com.evtetec.android.feature.syi.category.CategoriesWidget
import com.evtetec.android.feature.syi.ga.CategoryTracker
import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider as DrawableProvider
import unnamed.ExpandStateLiveData
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.feature.search.refine.presentation.getParentName

abstract class BaseCategoriesViewModel(
    val selectedCategoryId: Int?,
    val repo: CategoriesRepo,
    private val syiModel: Syi2Model,
    val stringProvider: StringProvider,
    val categoryTracker: CategoryTracker,
    val categoryLogoDrawableProvider: DrawableProvider,
) : ScopedViewModel() {

    abstract fun showSuggestedCategories()

    abstract fun showCategories()

    abstract fun onL1Selected(categoryId: Int)

    abstract fun onL2Selected(categoryId: Int, source: CategoryTracker.L2Source)

    abstract fun searchCategory(keyword: String?)

    abstract fun onLpDialogCancelled()

    internal val suggestedCategoriesViewState = MutableLiveData<CategoriesWidget.ViewState?>()
    internal val categoriesViewState = MutableLiveData<CategoriesWidget.ViewState?>()
    val cmd = ExpandStateLiveData<Command>()

    /**
     * Computed once during construction from the repo, so the repo must be able to answer before
     * this view model is built.
     */
    private val selectedParentCategoryId = repo.getParentId(selectedCategoryId)

    fun onLpDataAccepted(values: Values) {
        syiModel.addValues(values)
        // The accepted values must hold an int under "form_category", or the `!!` throws.
        // Finishing from this path always sets openAttributes to true.
        val categoryId = values.getInt("form_category")!!
        cmd.value = Command.FinishFlow(categoryId, true)
    }

    internal fun MpCategory.toL1ViewState(): CategoriesWidget.ViewState.Category {
        // Level-one rows never get highlights, and clicking one runs onL1Selected with this
        // category's id.
        return toViewState(this, emptyList<String>()) {
            onL1Selected(categoryId)
        }
    }

    /**
     * boldSubstrings defaults to an empty list for non-search lists, and source is passed
     * unchanged to onL2Selected when the row is clicked.
     */
    internal fun MpCategory.toL2ViewState(
        boldSubstrings: List<String> = emptyList(),
        source: CategoryTracker.L2Source,
    ): CategoriesWidget.ViewState.Category {
        return toViewState(this, boldSubstrings) {
            onL2Selected(categoryId, source)
        }
    }

    private fun toViewState(category: MpCategory, highlights: List<String>, action: () -> Unit): CategoriesWidget.ViewState.Category {
        val categoryId = category.categoryId
        // Example: if selectedCategoryId is 15 and its parent is 3, both row 15 and row 3 show as
        // checked.
        val isSelected = categoryId == selectedCategoryId || categoryId == selectedParentCategoryId
        return CategoriesWidget.ViewState.Category(
            categoryId = categoryId,
            icon = categoryLogoDrawableProvider.getLogoDrawableResource(
                category.isL1(),
                category.categoryId,
                category.parentCategory?.categoryId,
            ),
            name = category.name,
            parentName = category.getParentName(),
            boldSubstrings = highlights,
            isChecked = isSelected,
            onClick = action,
        )
    }

    /**
     * One-shot navigation requests observed by the activity. ShowLp's lp defaults to null.
     */
    sealed class Command {
        data class OpenL2Selection(val selectedCategoryId: Int?, val l1Id: Int) : Command()
        data class FinishFlow(val l2Id: Int, val openAttributes: Boolean) : Command()
        data class ShowLp(val lp: String? = null) : Command()
    }
}
