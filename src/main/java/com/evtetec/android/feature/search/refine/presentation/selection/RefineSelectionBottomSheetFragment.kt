/*
 * Provides a shared base for bottom-sheet refine pickers. It reads the title, search attribute and
 * selection type lazily from the fragment arguments and sets up the sheet dialog as expanded, not
 * draggable and, if the subclass asks, full height. It then observes the view model's header and
 * footer states, passes each one to the subclass's widgets, and turns their clicks into Dismiss,
 * Clear or Submit actions on the view model. Subclasses supply the binding, the optional widgets
 * and isFullScreen(). The binding must be ready by onViewCreated.
 */
package com.evtetec.android.feature.search.refine.presentation.selection

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evtetec.android.feature.search.R
import com.evtetec.android.feature.search.compose.CarFilterExplanatoryDialog
import com.evtetec.android.feature.search.data.SearchAttribute
import com.evtetec.android.feature.search.refine.presentation.selection.RefineSelectionBottomSheetFragmentViewModel.ViewAction.Clear
import com.evtetec.android.feature.search.refine.presentation.selection.RefineSelectionBottomSheetFragmentViewModel.ViewAction.Dismiss
import com.evtetec.android.feature.search.refine.presentation.selection.RefineSelectionBottomSheetFragmentViewModel.ViewAction.Submit
import com.evtetec.android.feature.search.refine.presentation.selection.RefineSelectionBottomSheetFragmentViewModel.ViewEvent.FooterClose
import com.evtetec.android.feature.search.refine.presentation.ui.widget.SearchRefineSelectionFooterWidget
import com.evtetec.android.feature.search.refine.presentation.ui.widget.SearchRefineSelectionHeaderWidget
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class RefineSelectionBottomSheetFragment<VB : ViewBinding> : BottomSheetDialogFragment() {
    /**
     * Read on first access. requireArguments throws if the fragment has no arguments, and the cast
     * throws if the key is missing.
     */
    val attribute: SearchAttribute by lazy {
        requireArguments().getSerializable("args_search_attribute_key") as SearchAttribute
    }

    companion object {
        const val TAG = "RefineSelectionBottomSheetFragment"
        const val ARGS_SELECTION_TYPE = "args_selection_type"

        /**
         * Each result key is TAG plus a suffix, so RESULT_CONTROL_ATTRIBUTE_SUBMIT is
         * "RefineSelectionBottomSheetFragment.OnSubmitResult".
         */
        const val RESULT_CONTROL_ATTRIBUTE_SUBMIT = "$TAG.OnSubmitResult"

        const val RESULT_RANGE_ATTRIBUTE_SUBMIT = "$TAG.OnRangeSubmitResult"
        const val RESULT_SUBMIT_RANGE_FROM = "$TAG.OnSubmitResultFrom"
        const val RESULT_SUBMIT_RANGE_TO = "$TAG.OnSubmitResultTo"
    }

    /**
     * Null widgets make the matching observer do nothing, because show is called through a safe
     * call.
     */
    abstract val headerWidget: SearchRefineSelectionHeaderWidget?
    abstract val binding: VB
    abstract val footerWidget: SearchRefineSelectionFooterWidget?

    val viewModel: RefineSelectionBottomSheetFragmentViewModel by viewModel()

    /**
     * Falls back to an empty title when "args_title" is absent.
     */
    val title: String by lazy { requireArguments().getString("args_title", "") }
    /**
     * ArgsBuilder does not put ARGS_SELECTION_TYPE, so the caller must add it to args before this
     * is read.
     */
    val type: SelectionTypeEnum by lazy {
        requireArguments().getSerializable(ARGS_SELECTION_TYPE) as SelectionTypeEnum
    }

    abstract fun isFullScreen(): Boolean

    /**
     * The keys here match the ones read by title and attribute. args is a var, so callers can
     * replace or extend the bundle.
     */
    open class ArgsBuilder(val title: String, val attribute: SearchAttribute) {
        var args = bundleOf(
            "args_title" to title,
            "args_search_attribute_key" to attribute,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the dialog is built, so the custom style applies to it.
        setStyle(STYLE_NORMAL, R.style.SearchRefineSelectionBottomSheet)
    }

    private fun onConfigBottomSheetDialog(bottomSheetDialog: BottomSheetDialog?) {
        // A null dialog, for example one that is not a BottomSheetDialog, leaves the sheet
        // unconfigured.
        bottomSheetDialog?.behavior?.apply {
            isDraggable = false
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED

            if (isFullScreen()) {
                setFullHeight()
            }
        }
    }

    private fun setFullHeight() {
        // With no activity attached, the height falls back to 0. On a 2400-pixel-tall display the
        // root becomes 2400 px high.
        val height = activity?.resources?.displayMetrics?.heightPixels
        binding.root.layoutParams.apply {
            this.height = height ?: 0
        }.let {
            // Setting layoutParams again requests a new layout, so the changed height takes
            // effect.
            binding.root.layoutParams = it
        }
    }

    fun handleFooterAction(showDialog: Boolean, title: String, message: String) {
        // If the layout has no footerComposeView, nothing is shown.
        binding.root.findViewById<ComposeView>(R.id.footerComposeView)
            ?.setContent {
                CarFilterExplanatoryDialog(
                    showDialog = showDialog,
                    onDismissRequest = {
                        viewModel.viewEvent.value = FooterClose
                    },
                    title = title,
                    message = message,
                )
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, windowInsets ->
            windowInsets.getInsets(WindowInsetsCompat.Type.systemGestures()).apply {
                // Only the bottom padding changes, to the bottom system-gesture inset. The other
                // sides keep their padding.
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
            }
            // Returning CONSUMED stops these insets from being sent on to child views.
            WindowInsetsCompat.CONSUMED
        }

        val bottomSheetDialog = dialog as? BottomSheetDialog
        onConfigBottomSheetDialog(bottomSheetDialog)

        // Bound to viewLifecycleOwner, so observation ends when the view is destroyed. Each new
        // state re-shows the header with a new listener.
        viewModel.headerWidgetViewState.observe(viewLifecycleOwner) {
            headerWidget?.show(
                state = it,
                headerClickListener = object : SearchRefineSelectionHeaderWidget.HeaderClickListener {
                    override fun onCloseClickListener() {
                        viewModel.perform(Dismiss)
                    }

                    override fun onClearClicked() {
                        viewModel.perform(Clear)
                    }
                },
            )
        }

        // Footer states work the same way, and only submit clicks are forwarded.
        viewModel.footerWidgetViewState.observe(viewLifecycleOwner) {
            footerWidget?.show(
                state = it,
                footerClickListener = object : SearchRefineSelectionFooterWidget.FooterClickListener {
                    override fun onSubmitClickListener() {
                        viewModel.perform(Submit)
                    }
                },
            )
        }
    }
}
