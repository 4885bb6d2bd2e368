/*
 * Abstract base for bottom-sheet dialogs that let the user refine one search attribute. It reads a
 * title, a selection type and a SearchAttribute from its arguments, which Builder starts. When the
 * view is created, it pads the view for gesture insets and locks the sheet expanded, optionally at
 * full screen height. It then wires the view model's header and footer states to the widgets, and
 * turns their clicks into OnClear, OnClose or OnSubmit actions. Subclasses supply the binding, the
 * optional widgets and the full-screen choice.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.fragment

import com.evtetec.android.feature.search.refine.presentation.selection.SelectionTypeEnum
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evtetec.android.feature.search.data.SearchAttribute
import nl.brisabex.android.R
import nl.brisabex.android.features.searchrefine.presentation.ui.activity.SearchRefineSelectionActivity
import nl.brisabex.android.features.searchrefine.presentation.ui.widget.SearchRefineSelectionFooterWidget
import nl.brisabex.android.features.searchrefine.presentation.ui.widget.SearchRefineSelectionHeaderWidget
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.RefineSelectionBottomSheetFragmentViewModel
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.RefineSelectionBottomSheetFragmentViewModel.ViewAction.OnClear
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.RefineSelectionBottomSheetFragmentViewModel.ViewAction.OnClose
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.RefineSelectionBottomSheetFragmentViewModel.ViewAction.OnSubmit
import org.koin.androidx.viewmodel.ext.android.viewModel

@StabilityInferred(0)
abstract class RefineSelectionBottomSheetFragment<VB : ViewBinding> : BottomSheetDialogFragment() {
    companion object {
        /**
         * Argument key read by type; Builder does not add it, so whoever builds the arguments must
         * put it.
         */
        const val ARGS_SELECTION_TYPE = "args_selection_type"
        const val RESULT_SUBMIT_RANGE_FROM = "RefineSelectionBottomSheetFragment.OnSubmitResultFrom"
        const val RESULT_SUBMIT_RANGE_TO = "RefineSelectionBottomSheetFragment.OnSubmitResultTo"
        const val RESULT_RANGE_ATTRIBUTE_SUBMIT = "RefineSelectionBottomSheetFragment.OnRangeSubmitResult"
        const val RESULT_CONTROL_ATTRIBUTE_SUBMIT = "RefineSelectionBottomSheetFragment.OnSubmitResult"

        const val TAG = "RefineSelectionBottomSheetFragment"
    }

    /**
     * setFullHeight resizes this binding's root, so it must be ready by the time onViewCreated
     * runs.
     */
    abstract val binding: VB
    abstract val headerWidget: SearchRefineSelectionHeaderWidget?
    abstract val footerWidget: SearchRefineSelectionFooterWidget?

    abstract fun isFullScreen(): Boolean

    val viewModel: RefineSelectionBottomSheetFragmentViewModel by viewModel()

    /**
     * Lazy, so the arguments are only required on first access; a missing title gives an empty
     * string. The key matches the one Builder writes.
     */
    val title: String by lazy { requireArguments().getString("args_title", "") }
    /**
     * Throws on first access if the key is absent, because the result is cast to a non-null type.
     */
    val type by lazy { requireArguments().getSerializable(ARGS_SELECTION_TYPE) as SelectionTypeEnum }
    val attribute by lazy { requireArguments().getSerializable("args_search_attribute_key") as SearchAttribute }

    private fun onConfigBottomSheetDialog(dialog: BottomSheetDialog?) {
        // A null dialog, or one without a behavior, leaves the sheet unconfigured.
        dialog?.behavior?.run {
            // Prevent hide on swipe down
            isDraggable = false

            // Fitting to contents together with the expanded state opens the sheet at its content
            // height.
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED

            // Runs after the sheet is expanded, so a full-screen sheet overrides the content
            // height.
            if (isFullScreen()) {
                setFullHeight()
            }
        }
    }

    private fun setFullHeight() {
        val displayMetrics = activity?.resources?.displayMetrics
        val displayHeight = displayMetrics?.heightPixels
        val layoutParams = binding.root.layoutParams
        // Without an activity the height becomes 0. For example, a heightPixels of 2340 makes the
        // root 2340 px tall.
        layoutParams.height = displayHeight ?: 0
        // The params are assigned back so the new height is applied to the root.
        binding.root.layoutParams = layoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style has to be in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.SearchRefineSelectionBottomSheet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Apply insets for gesture navigation
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val systemGestures = insets.getInsets(WindowInsetsCompat.Type.systemGestures())
            // Keeps the other padding and replaces only the bottom with the gesture inset.
            // CONSUMED stops child views from receiving the insets.
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, systemGestures.bottom)
            WindowInsetsCompat.CONSUMED
        }

        // The safe cast yields null when the dialog is not a BottomSheetDialog.
        onConfigBottomSheetDialog(dialog as? BottomSheetDialog)

        // Each emission shows the header again with a new listener. Observing with
        // viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.headerWidgetViewState.observe(viewLifecycleOwner) { state ->
            headerWidget?.show(state, object : SearchRefineSelectionHeaderWidget.Listener {
                override fun onClearClicked() {
                    viewModel.perform(OnClear)
                }

                override fun onCloseClickListener() {
                    viewModel.perform(OnClose)
                }
            })
        }

        // Same pattern for the footer, whose only action is submit.
        viewModel.footerWidgetViewState.observe(viewLifecycleOwner) { state ->
            footerWidget?.show(state, object : SearchRefineSelectionFooterWidget.Listener {
                override fun onSubmitClickListener() {
                    viewModel.perform(OnSubmit)
                }
            })
        }
    }

    open class Builder(val title: String, val attribute: SearchAttribute) {
        /**
         * Declared as a var so that subclass builders can replace it or add keys such as
         * ARGS_SELECTION_TYPE.
         */
        var args: Bundle = bundleOf("args_title" to title, "args_search_attribute_key" to attribute)
    }
}
