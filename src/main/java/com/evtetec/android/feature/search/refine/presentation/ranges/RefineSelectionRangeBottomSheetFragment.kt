/*
 * Shows a bottom sheet where the user picks a numeric from/to range for one search attribute, and
 * returns the chosen range to whoever opened it. Builder puts the title, attribute, RANGE
 * selection type and initial bounds into the arguments. On first creation the fragment hands those
 * bounds to the view model. The body widget then renders the view model's state and reports every
 * edit back as RangeChanged. View events close the loop: RangeSubmit publishes a fragment result
 * and dismisses, Clear empties the widget, and Dismiss closes the sheet.
 */
package com.evtetec.android.feature.search.refine.presentation.ranges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtetec.android.feature.search.data.SearchAttribute
import nl.brisabex.android.databinding.FragmentRefineSelectionRangeBottomSheetBinding
import com.evtetec.android.feature.search.refine.presentation.selection.RefineSelectionBottomSheetFragment
import com.evtetec.android.feature.search.refine.presentation.selection.RefineSelectionBottomSheetFragmentViewModel.ViewAction2
import com.evtetec.android.feature.search.refine.presentation.selection.RefineSelectionBottomSheetFragmentViewModel.ViewEvent
import com.evtetec.android.feature.search.refine.presentation.selection.SelectionTypeEnum
import com.evtetec.android.feature.search.refine.presentation.ui.widget.SearchRefineSelectionFooterWidget
import com.evtetec.android.feature.search.refine.presentation.ui.widget.SearchRefineSelectionHeaderWidget
import com.evtetec.android.feature.search.refine.presentation.ui.widget.SearchRefineSelectionRangeBodyWidget
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.evtetec.android.core.ui.view.viewLifecycleBinding

internal class RefineSelectionRangeBottomSheetFragment :
    RefineSelectionBottomSheetFragment<FragmentRefineSelectionRangeBottomSheetBinding>() {

    companion object {
        const val ARGS_REFINE_ATTRIBUTE_VALUE_FROM = "args_search_attribute_value_from"
        const val ARGS_REFINE_ATTRIBUTE_VALUE_TO = "args_search_attribute_value_to"
    }

    override var binding: FragmentRefineSelectionRangeBottomSheetBinding by viewLifecycleBinding()

    /**
     * Read once, on first access. A missing key gives -1 for that end, so arguments holding only
     * from = 10 produce (10, -1).
     */
    private val range by lazy {
        val from = requireArguments().getInt(ARGS_REFINE_ATTRIBUTE_VALUE_FROM, -1)
        val to = requireArguments().getInt(ARGS_REFINE_ATTRIBUTE_VALUE_TO, -1)
        from to to
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation. When the fragment is recreated with saved state, the range
        // is not sent to the view model again.
        if (savedInstanceState == null) {
            viewModel.perform(
                ViewAction2.CreateRangeSelection(
                    title = title,
                    selectionType = type,
                    attribute = attribute,
                    from = range.first,
                    to = range.second,
                ),
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflating with attachToRoot false uses container only for layout params; the fragment
        // attaches the returned root itself.
        binding = FragmentRefineSelectionRangeBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only RangeSubmit, Clear and Dismiss are handled here; every other event is ignored.
        viewModel.viewEvent.observe(this) { event ->
            when (event) {
                is ViewEvent.RangeSubmit -> onSubmit(event)
                is ViewEvent.Clear -> onClear()
                is ViewEvent.Dismiss -> dismiss()
                else -> Unit
            }
        }
        // A null state throws at the non-null assertion. Each state passes a fresh listener that
        // turns the widget's text into strings, and null text stays null.
        viewModel.refineRangeSelectionBodyState.observe(viewLifecycleOwner) { state ->
            binding.refineRangeSelectionBodyWidget.show(state!!, object : SearchRefineSelectionRangeBodyWidget.RangeChangeListener {
                override fun onRangeChangeListener(from: CharSequence?, to: CharSequence?) {
                    viewModel.perform(
                        ViewAction2.RangeChanged(
                            attributeFrom = from?.toString(),
                            attributeTo = to?.toString(),
                        ),
                    )
                }
            })
        }
    }

    override fun getHeaderWidget(): SearchRefineSelectionHeaderWidget = binding.header
    override fun getFooterWidget(): SearchRefineSelectionFooterWidget = binding.footer
    override fun isFullScreen(): Boolean = false

    /**
     * Listeners registered for this request key read the bounds under the same constants used for
     * the arguments. The result is set before dismissing, so it is delivered even though the sheet
     * closes.
     */
    fun onSubmit(event: ViewEvent.RangeSubmit) {
        setFragmentResult(
            "RefineSelectionBottomSheetFragment.OnRangeSubmitResult",
            bundleOf(
                "args_search_attribute_key" to event.attribute,
                ARGS_REFINE_ATTRIBUTE_VALUE_FROM to event.from,
                ARGS_REFINE_ATTRIBUTE_VALUE_TO to event.to,
            ),
        )
        dismiss()
    }

    private fun onClear() {
        binding.refineRangeSelectionBodyWidget.clearSelection()
    }

    /**
     * [Builder] class to create a [RefineSelectionRangeBottomSheetFragment] instance.
     */
    internal class Builder(
        title: String,
        attribute: SearchAttribute,
        val from: Int,
        val to: Int,
    ) : RefineSelectionBottomSheetFragment.ArgsBuilder(
        title = title,
        attribute = attribute,
    ) {

        /**
         * Runs after the ArgsBuilder constructor, so putAll adds to whatever args already holds.
         * The from/to keys here are the ones range reads back.
         */
        init {
            args.putAll(
                bundleOf(
                    "args_selection_type" to
                        SelectionTypeEnum.RANGE,
                    ARGS_REFINE_ATTRIBUTE_VALUE_FROM to from,
                    ARGS_REFINE_ATTRIBUTE_VALUE_TO to to,
                ),
            )
        }

        /**
         * Each call returns a new fragment whose arguments are this builder's args.
         */
        fun build(): RefineSelectionRangeBottomSheetFragment {
            return RefineSelectionRangeBottomSheetFragment().apply { arguments = args }
        }
    }
}
