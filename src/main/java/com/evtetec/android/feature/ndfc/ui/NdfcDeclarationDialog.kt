/*
 * Shows a full-height bottom sheet that cannot be dragged, in which the user picks private or
 * business seller. Clicks are passed as view actions to NdfcDeclarationDialogViewModel. The view
 * model drives the screen through two observed streams: uiModel for the images and the expandable
 * description, and dismissAction for closing. The caller's callback, passed through show, gets the
 * success flag and message only when the view model emits DismissWithState. show adds the dialog
 * under a fixed tag and skips it while a dialog with that tag is found.
 */
package com.evtetec.android.feature.ndfc.ui

import android.animation.ObjectAnimator
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evtetec.android.feature.ndfc.databinding.NdfcInfoModalActivityBinding
import com.evtetec.android.feature.ndfc.ui.NdfcDeclarationDialogViewModel.DismissAction
import com.evtetec.android.feature.ndfc.ui.NdfcDeclarationDialogViewModel.ViewAction.BusinessSellerSelected
import com.evtetec.android.feature.ndfc.ui.NdfcDeclarationDialogViewModel.ViewAction.CloseButtonClicked
import com.evtetec.android.feature.ndfc.ui.NdfcDeclarationDialogViewModel.ViewAction.ExpandViewClicked
import com.evtetec.android.feature.ndfc.ui.NdfcDeclarationDialogViewModel.ViewAction.ReadMoreLinkClicked
import com.evtetec.android.feature.ndfc.ui.NdfcDeclarationDialogViewModel.ViewAction.PrivateSellerSelected
import com.evtetec.android.feature.ndfc.ui.NdfcDeclarationDialogViewModel.ViewAction.ScreenOpened
import com.evtetec.android.core.ui.ext.gone
import com.evtetec.android.core.ui.ext.visible
import com.evtetec.android.core.ui.view.viewLifecycleBinding
import com.evtetec.android.core.utils.FragmentUtil.findDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bottom sheet dialog asking the user to declare whether they sell as a private or a business seller.
 */
internal class NdfcDeclarationDialog : BottomSheetDialogFragment() {
    private var binding: NdfcInfoModalActivityBinding by viewLifecycleBinding()
    private val viewModel: NdfcDeclarationDialogViewModel by viewModel()
    /**
     * Held only in memory and set only through newInstance; it receives the success flag and
     * message from a DismissWithState action.
     */
    private var successCallback: ((Boolean, String) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): LinearLayout {
        // Inflated without attaching to the container, because the fragment framework attaches the
        // returned root itself.
        binding = NdfcInfoModalActivityBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun scrollToExpandedDescriptionView() {
        // Animates the scroll view's scrollY to the header root's top plus the expand container's
        // top; for example, tops of 0 and 400 scroll to 400 over 500 ms, bringing the expanded
        // paragraphs into view.
        val scrollViewAnimator: ObjectAnimator = ObjectAnimator.ofInt(
            binding.scrollView,
            "scrollY",
            binding.headerWidget.root.top + binding.expandViewContainer.top,
        )
        scrollViewAnimator.setDuration(500L)
        scrollViewAnimator.start()
    }

    /**
     * Each click only passes a ViewAction to the view model; no view state changes here, and the
     * result comes back through the observers.
     */
    private fun setListeners() {
        binding.expandViewContainer.setOnClickListener {
            viewModel.performViewAction(ExpandViewClicked)
        }
        binding.closeButton.setOnClickListener {
            viewModel.performViewAction(CloseButtonClicked)
        }
        binding.footerButtons.privateSellerButton.setOnClickListener {
            viewModel.performViewAction(PrivateSellerSelected)
        }
        binding.footerButtons.businessSellerButton.setOnClickListener {
            viewModel.performViewAction(BusinessSellerSelected)
        }
        binding.readMoreLinkTextView.setOnClickListener {
            viewModel.performViewAction(ReadMoreLinkClicked)
        }
    }

    private fun setObservers() {
        // Observed with viewLifecycleOwner so updates stop with the view's lifecycle rather than
        // the fragment's.
        viewModel.uiModel.observe(viewLifecycleOwner) {
            binding.headerWidget.headerImage.setImageDrawable(it.modalImgSrc)
            binding.expandViewIcon.setImageDrawable(it.expandViewArrowSrc)
            // Collapsing only hides the paragraphs and the link, so their text stays from the last
            // expanded state; each expanded emission sets the text and scrolls again.
            if (it.isExpanded) {
                binding.firstDescriptionParagraph.visible()
                binding.secondDescriptionParagraph.visible()
                binding.readMoreLinkTextView.visible()
                binding.firstDescriptionParagraph.text = it.firstParagraph
                binding.secondDescriptionParagraph.text = it.secondParagraph
                scrollToExpandedDescriptionView()
            } else {
                binding.firstDescriptionParagraph.gone()
                binding.secondDescriptionParagraph.gone()
                binding.readMoreLinkTextView.gone()
            }
        }

        viewModel.dismissAction.observe(viewLifecycleOwner) { dismissAction ->
            if (dismissAction == DismissAction.Close) {
                dismiss()
            } else if (dismissAction is DismissAction.DismissWithState) {
                // The safe call reports nothing when the callback is null, as for an instance not
                // created by newInstance.
                successCallback?.invoke(
                    dismissAction.isSuccessful,
                    dismissAction.messageToShow,
                )
                dismiss()
            }
        }
    }

    private fun setupBottomSheetBehavior() {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog, and the
        // dialog already exists by onViewCreated.
        val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> = (dialog as BottomSheetDialog).behavior
        // Peek height equals the full screen height in pixels, so the sheet opens fully rather
        // than partly; with dragging off, the user cannot drag it between states.
        bottomSheetBehavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels)
        bottomSheetBehavior.setDraggable(false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and observers are set before ScreenOpened so the first state the view model
        // produces is rendered.
        setupBottomSheetBehavior()
        setListeners()
        setObservers()
        viewModel.performViewAction(ScreenOpened)
    }

    companion object {
        /**
         * A fixed tag used both to add the dialog and to find an existing one.
         */
        private const val TAG = "NdfcDeclarationDialog"

        /**
         * Private, so callers go through show and its duplicate check.
         */
        private fun newInstance(successCallback: (Boolean, String) -> Unit): NdfcDeclarationDialog {
            return NdfcDeclarationDialog().apply {
                this.successCallback = successCallback
            }
        }

        fun show(
            fm: FragmentManager,
            successCallback: (Boolean, String) -> Unit,
        ) {
            // A new dialog is shown only when findDialog matches no dialog with this tag, so a
            // call made while one is found adds no second sheet.
            if (fm.findDialog { it.tag == TAG } == null) {
                newInstance(successCallback).show(fm, TAG)
            }
        }
    }
}
