/*
 * Shows a bottom sheet where the user picks a numeric from/to range for one search attribute and
 * returns it to whoever opened the sheet. The Builder stores the title, the attribute, the RANGE
 * selection type and both bounds in the fragment arguments. onCreate reads those bounds and passes
 * them to the view model once. The view model's body state is drawn by the range widget, and each
 * edit in the widget goes back to the view model. Submit, clear and close arrive as view events:
 * submit publishes a fragment result and dismisses, and clear only resets the widget.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.fragment

import com.evtetec.android.feature.search.refine.presentation.selection.SelectionTypeEnum
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.evtetec.android.core.ui.view.viewLifecycleBinding
import com.evtetec.android.feature.search.data.SearchAttribute
import nl.brisabex.android.databinding.FragmentRefineSelectionRangeBottomSheetBinding
import nl.brisabex.android.features.searchrefine.presentation.ui.activity.SearchRefineSelectionActivity
import nl.brisabex.android.features.searchrefine.presentation.ui.widget.SearchRefineSelectionFooterWidget
import nl.brisabex.android.features.searchrefine.presentation.ui.widget.SearchRefineSelectionHeaderWidget
import nl.brisabex.android.features.searchrefine.presentation.ui.widget.SearchRefineSelectionRangeBodyWidget
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.RefineSelectionBottomSheetFragmentViewModel

class RefineSelectionRangeBottomSheetFragment :
    RefineSelectionBottomSheetFragment<FragmentRefineSelectionRangeBottomSheetBinding>() {

    /**
     * Assigned in onCreateView, so headerWidget and footerWidget can only be read while the view
     * exists.
     */
    override var binding: FragmentRefineSelectionRangeBottomSheetBinding by viewLifecycleBinding()

    // -1 marks a bound that was not passed in the arguments
    private val range: Pair<Int, Int> by lazy {
        // Read lazily, so the first use is in onCreate. requireArguments throws if the fragment
        // was created without arguments, as happens without the Builder. For example,
        // Builder("Price", attr, 1000, 5000) gives Pair(1000, 5000).
        Pair(
            requireArguments().getInt(ARGS_REFINE_ATTRIBUTE_VALUE_FROM, -1),
            requireArguments().getInt(ARGS_REFINE_ATTRIBUTE_VALUE_TO, -1),
        )
    }

    override fun isFullScreen(): Boolean = false

    override val headerWidget: SearchRefineSelectionHeaderWidget
        get() = binding.header
    override val footerWidget: SearchRefineSelectionFooterWidget
        get() = binding.footer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when restoring from saved state, so the view model's current selection is not
        // reset to the bounds in the arguments. title, type and attribute come from the base
        // class.
        if (savedInstanceState == null) {
            viewModel.perform(
                RefineSelectionBottomSheetFragmentViewModel.ViewAction.OnCreateRangeSelection(
                    title,
                    type,
                    attribute,
                    range.first,
                    range.second,
                ),
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentRefineSelectionRangeBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Events other than submit, clear and close are ignored here.
        viewModel.viewEvent.observe(this) { event ->
            when (event) {
                is RefineSelectionBottomSheetFragmentViewModel.ViewEvent.OnRangeSubmit -> onSubmit(event)
                is RefineSelectionBottomSheetFragmentViewModel.ViewEvent.OnClear -> onClear()
                is RefineSelectionBottomSheetFragmentViewModel.ViewEvent.OnClose -> dismiss()
                else -> {}
            }
        }
        // Each new state redraws the widget and attaches a new listener. Widget text is passed on
        // as strings, or as null when the widget gives no value for a bound.
        viewModel.refineRangeSelectionBodyState.observe(viewLifecycleOwner) { state ->
            binding.refineRangeSelectionBodyWidget.show(
                state,
                object : SearchRefineSelectionRangeBodyWidget.Listener {
                    override fun onRangeChangeListener(
                        from: CharSequence?,
                        to: CharSequence?,
                    ) {
                        viewModel.perform(
                            RefineSelectionBottomSheetFragmentViewModel.ViewAction.OnRangeChanged(
                                from?.toString(),
                                to?.toString(),
                            ),
                        )
                    }
                },
            )
        }
    }

    // region Event

    private fun onClear() {
        // Only the widget is reset here. The view model sends this event but is not called back.
        binding.refineRangeSelectionBodyWidget.clearSelection()
    }

    /**
     * The request key and bundle keys must match what the result listener reads. The sheet closes
     * right after the result is set.
     */
    fun onSubmit(event: RefineSelectionBottomSheetFragmentViewModel.ViewEvent.OnRangeSubmit) {
        setFragmentResult(
            requestKey = "RefineSelectionBottomSheetFragment.OnRangeSubmitResult",
            result = bundleOf(
                "args_search_attribute_key" to event.attribute,
                ARGS_REFINE_ATTRIBUTE_VALUE_FROM to event.from,
                ARGS_REFINE_ATTRIBUTE_VALUE_TO to event.to,
            ),
        )
        dismiss()
    }

    // endregion Event

    // region companion object

    companion object {
        /**
         * The same keys name the bounds in the Builder arguments and in the submit result.
         */
        const val ARGS_REFINE_ATTRIBUTE_VALUE_FROM = "args_search_attribute_value_from"
        const val ARGS_REFINE_ATTRIBUTE_VALUE_TO = "args_search_attribute_value_to"
    }

    // endregion companion object

    // region builder

    class Builder(
        title: String,
        attribute: SearchAttribute,
        val from: Int,
        val to: Int,
    ) : RefineSelectionBottomSheetFragment.Builder(
        title,
        attribute,
    ) {
        /**
         * args already holds what the base Builder put in. This adds the RANGE type and both
         * bounds on top.
         */
        init {
            args.putAll(
                bundleOf(
                    "args_selection_type" to SelectionTypeEnum.RANGE,
                    ARGS_REFINE_ATTRIBUTE_VALUE_FROM to this.from,
                    ARGS_REFINE_ATTRIBUTE_VALUE_TO to this.to,
                ),
            )
        }

        /**
         * Every call makes a new fragment, and all of them get the same args bundle.
         */
        fun build(): RefineSelectionRangeBottomSheetFragment {
            val rangeSelectionFragment = RefineSelectionRangeBottomSheetFragment()
            rangeSelectionFragment.arguments = args
            return rangeSelectionFragment
        }
    }

    // endregion builder
}
