/*
 * Builds a bottom sheet from a SuggestedCategory request that create stores in the fragment
 * arguments. onViewCreated reads the request back, turns each category pair into a selectable item
 * and shows them in CategoriesWidgetCopy. Tapping an item or the other view dismisses the sheet,
 * reports the choice to the activity-scoped ImViewModel and logs a click through ImTracker.
 */
package com.evtetec.android.feature.instantmatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evtetec.android.core.datamodel.MpCategory
import com.evtetec.android.feature.instantmatch.activity.imViewModelFactory
import com.evtetec.android.feature.instantmatch.widgets.CategoriesWidgetCopy
import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider as DrawableProvider
import unnamed.ResourceIds3.Id
import unnamed.ResourceIds3.Layout
import unnamed.getParentName

/**
 * The bottom sheet that contains the suggested category's UI / view model
 * to go from the [UserInputRequest.SuggestedCategory] domain
 * infos to the [CategoriesWidgetCopy.ViewState] view state, including view callbacks.
 */
internal class CategoryBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private val gaTracker = ImTracker()
    /**
     * Obtained from the activity's ViewModelProvider, so the host activity and this sheet share
     * one instance and setCategory reaches the activity's state.
     */
    private lateinit var viewModel: ImViewModel
    private lateinit var categoriesView: CategoriesWidgetCopy
    private lateinit var otherView: View
    /**
     * Lazy because requireContext throws until the fragment is attached, and property initializers
     * run at construction, before attachment.
     */
    private val drawableProvider: DrawableProvider by lazy { DrawableProvider(requireContext()) }

    /**
     * The safe cast yields null when the key is absent or holds another type, so callers treat a
     * bad bundle like no request.
     */
    private fun getRequest(bundle: Bundle):UserInputRequest.SuggestedCategory? = bundle.getSerializable(EXTRA_REQUEST) as? UserInputRequest.SuggestedCategory

    private fun toArguments(request: UserInputRequest.SuggestedCategory): Bundle = Bundle().apply { putSerializable(EXTRA_REQUEST, request) }

    /**
     * The pair's first value is the category and its second the tracking label. An item is marked
     * selected only when selectedCategory is non-null and equals its id. On tap, the sheet is
     * dismissed before the view model and tracker are told.
     */
    private fun toCategoryView(it: Pair<MpCategory, String>, selectedCategory: Int?): CategoriesWidgetCopy.ViewState.CategoryItem = it.run {
        CategoriesWidgetCopy.ViewState.CategoryItem(
                id = first.categoryId,
                logo = drawableProvider.getLogoDrawableResource(first.isL1(), first.categoryId, first.parentCategory?.categoryId),
                text = first.name,
                subtext = first.getParentName(),
                breadcrumbNames = listOf(),
                selected = selectedCategory != null && first.categoryId == selectedCategory,
                onSelection = {
                    dismiss()
                    viewModel.setCategory(first.categoryId)
                    gaTracker.trackSuggestedCategoryClick(first.categoryId, gaLabel = second)
                }
        )
    }

    /**
     * A null request or null category list gives an empty list. There is no debounce and no
     * progress indicator, and the layout is horizontal.
     */
    private fun toViewState(request: UserInputRequest.SuggestedCategory?): CategoriesWidgetCopy.ViewState =
            CategoriesWidgetCopy.ViewState(
                    debounceTime = null,
                    categories = request?.categories.orEmpty().map { toCategoryView(it, request?.selectedCategory) },
                    progress = false,
                    showHorizontal = true
            )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), imViewModelFactory).get(ImViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(Layout.saleability_category_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        categoriesView = view.findViewById(Id.categoriesWidget)
        otherView = view.findViewById(Id.other)
        // Null when the fragment has no arguments; both listeners and the view state then fall
        // back to empty lists.
        val request = arguments?.run { getRequest(this) }
        otherView.setOnClickListener {
            // The "other" choice is logged with a null category id and the label "none". All
            // suggested ids and the current selection are passed on.
            gaTracker.trackSuggestedCategoryClick(null, gaLabel = "none")
            viewModel.onOtherCategoryClick(
                    request?.categories.orEmpty().map { it.first.categoryId },
                    request?.selectedCategory)
            dismiss()
        }
        categoriesView.show(toViewState(request))
    }

    companion object {
        private const val EXTRA_REQUEST = "request"
        const val TAG = "CategoryBottomSheetDialogFragment"
        /**
         * Stores the request in the arguments rather than a field, so the framework restores it
         * when it recreates the fragment.
         */
        fun create(request: UserInputRequest.SuggestedCategory) =
                CategoryBottomSheetDialogFragment().apply { arguments = toArguments(request) }
    }
}
