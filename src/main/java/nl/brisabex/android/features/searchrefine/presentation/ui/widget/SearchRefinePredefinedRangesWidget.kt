/*
 * A view with a pair of from/to range fields, each opening a bottom-sheet picker of predefined
 * options when tapped. The host must call bind with a FragmentManager before any field is clicked,
 * because the click handlers read it. Each update call sets the field texts and reinstalls the
 * listeners from a ViewState.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.widget

import com.evtetec.android.feature.search.refine.presentation.selection.SelectionTypeEnum
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.evtetec.android.core.ui.ext.gone
import com.evtetec.android.feature.search.data.SearchAttribute
import nl.brisabex.android.databinding.WidgetRefinePredefinedRangesBinding
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection
import nl.brisabex.android.features.searchrefine.presentation.ui.activity.SearchRefineSelectionActivity
import nl.brisabex.android.features.searchrefine.presentation.ui.fragment.RefineSelectionControlBottomSheetFragment

@StabilityInferred(parameters = 0)
class SearchRefinePredefinedRangesWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot set to true adds the layout's views as children of this widget
     * as soon as it is constructed.
     */
    private val binding: WidgetRefinePredefinedRangesBinding = run {
        WidgetRefinePredefinedRangesBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * A click before bind is called throws UninitializedPropertyAccessException, because this
     * lateinit property is still unset.
     */
    private lateinit var fragmentManager: FragmentManager

    fun bind(
        fragmentManager: FragmentManager,
    ) {
        this.fragmentManager = fragmentManager
    }

    /**
     * setOnClickListener replaces any earlier listener, so after repeated updates the clicks use
     * the latest viewState.
     */
    fun update(viewState: ViewState) {
        binding.hzHubRangeFrom.binding.inputTitleContainer.gone()
        binding.hzHubRangeTo.binding.inputTitleContainer.gone()

        binding.hzHubRangeFrom.setText(viewState.fromDisplayValue)
        binding.hzHubRangeTo.setText(viewState.toDisplayValue)

        binding.hzHubRangeFrom.setOnClickListener {
            // Each click builds a new sheet from the attribute, this side's options and selection,
            // and a selection type that marks the range end. Both sides use the same fragment tag.
            RefineSelectionControlBottomSheetFragment.Builder(
                viewState.attribute.name,
                viewState.attribute,
                viewState.optionsFrom,
                SelectionTypeEnum.DROPDOWN_RANGE_FROM,
            ).setSelected(viewState.selectedFrom)
                .build()
                .show(fragmentManager, "REFINE_PREDEFINED_RANGES_FRAGMENT")
        }

        binding.hzHubRangeTo.setOnClickListener {
            // Same as the from listener, but it uses optionsTo, selectedTo and DROPDOWN_RANGE_TO.
            RefineSelectionControlBottomSheetFragment.Builder(
                viewState.attribute.name,
                viewState.attribute,
                viewState.optionsTo,
                SelectionTypeEnum.DROPDOWN_RANGE_TO,
            ).setSelected(viewState.selectedTo)
                .build()
                .show(fragmentManager, "REFINE_PREDEFINED_RANGES_FRAGMENT")
        }
    }

    /**
     * The display strings are shown in the fields as given. The selected values are passed to
     * setSelected on each side's picker.
     */
    @StabilityInferred(parameters = 0)
    data class ViewState(
        val attribute: SearchAttribute,
        val optionsFrom: List<SearchItemAttributeSelection>,
        val optionsTo: List<SearchItemAttributeSelection>,
        val fromDisplayValue: String,
        val toDisplayValue: String,
        val selectedFrom: SearchAttribute?,
        val selectedTo: SearchAttribute?,
    )
}
