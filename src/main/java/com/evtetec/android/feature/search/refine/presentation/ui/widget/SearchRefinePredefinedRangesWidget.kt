/*
 * A compound view that shows a from/to pair of range inputs for one search attribute. Tapping
 * either input opens a bottom-sheet list of predefined options for that end of the range. bind
 * must supply a FragmentManager before any tap, because both click handlers show their sheet
 * through it. Each update call redraws the texts and rebuilds the handlers from the given
 * ViewState.
 */
package com.evtetec.android.feature.search.refine.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.evtetec.android.feature.search.data.SearchAttribute
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection
import com.evtetec.android.feature.search.refine.presentation.selection.RefineSelectionControlBottomSheetFragment
import com.evtetec.android.feature.search.refine.presentation.selection.SelectionTypeEnum
import unnamed.WidgetRefinePredefinedRangesBinding
import com.evtetec.android.core.ui.ext.gone

class SearchRefinePredefinedRangesWidget
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    // The from and to option lists go to separate sheets, and each selected value is passed to its
    // sheet as the preselection.
    data class ViewState(
        val attribute: SearchAttribute,
        val optionsFrom: List<SearchItemAttributeSelection>,
        val optionsTo: List<SearchItemAttributeSelection>,
        val fromDisplayValue: String,
        val toDisplayValue: String,
        val selectedFrom: SearchAttribute?,
        val selectedTo: SearchAttribute?,
    )

    private val binding = WidgetRefinePredefinedRangesBinding.inflate(LayoutInflater.from(context), this, true)
    // lateinit, so a tap before bind has been called throws UninitializedPropertyAccessException.
    private lateinit var fragmentManager: FragmentManager

    fun bind(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    // Listeners are replaced on every call, so a tap always uses the options and selection from
    // the latest state.
    fun update(viewState: ViewState) {
        binding.hzHubRangeFrom.binding.inputTitleContainer.gone()
        binding.hzHubRangeTo.binding.inputTitleContainer.gone()

        binding.hzHubRangeFrom.setText(viewState.fromDisplayValue)
        binding.hzHubRangeTo.setText(viewState.toDisplayValue)

        // Both sheets are shown under the same tag; only the option list, the selection type and
        // the preselection differ between them.
        binding.hzHubRangeFrom.setOnClickListener {
            RefineSelectionControlBottomSheetFragment.Builder(
                viewState.attribute.name,
                viewState.attribute,
                viewState.optionsFrom,
                SelectionTypeEnum.DROPDOWN_RANGE_FROM,
            )
                .setSelected(viewState.selectedFrom)
                .build()
                .show(fragmentManager, "REFINE_PREDEFINED_RANGES_FRAGMENT")
        }

        binding.hzHubRangeTo.setOnClickListener {
            RefineSelectionControlBottomSheetFragment.Builder(
                viewState.attribute.name,
                viewState.attribute,
                viewState.optionsTo,
                SelectionTypeEnum.DROPDOWN_RANGE_TO,
            )
                .setSelected(viewState.selectedTo)
                .build()
                .show(fragmentManager, "REFINE_PREDEFINED_RANGES_FRAGMENT")
        }
    }
}
