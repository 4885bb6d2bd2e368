/*
 * Shows a screen where the user picks private or business seller, with an expandable description
 * driven by the shared view model's ndfcDeclarationScreenModel. Clicks go to the view model as
 * view actions or seller choices. Close finishes the activity with no result, private seller
 * finishes it with RESULT_OK, and business seller goes through the back callback. That callback is
 * enabled only while the fragment is resumed and is removed when the fragment is destroyed.
 */
package com.evtetec.android.feature.ndfc.ui.dsa

import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.evtetec.android.feature.ndfc.databinding.DsaNoKvkFragmentBinding
import com.evtetec.android.feature.ndfc.ui.dsa.DsaFlowScreenViewModel.ViewAction
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.evtetec.android.core.ui.view.viewLifecycleBinding
import unnamed.gone
import unnamed.visible

class NoKvkFragment : Fragment() {

    private var binding by viewLifecycleBinding<DsaNoKvkFragmentBinding>()
    /**
     * Scoped to the activity, so its state and the seller choice are shared with other screens of
     * the same activity.
     */
    private val viewModel by activityViewModel<DsaFlowScreenViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DsaNoKvkFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setObservers()
        // Reported after listeners and observers are set, each time the view is created.
        viewModel.performViewAction(ViewAction.NdfcBannerAction.ScreenOpened)
    }

    private fun setListeners() {
        binding.expandViewContainer.setOnClickListener {
            viewModel.performViewAction(ViewAction.NdfcBannerAction.ExpandViewClicked)
        }
        binding.closeButton.setOnClickListener {
            viewModel.performViewAction(ViewAction.NdfcBannerAction.Closed)
            // Finishes without setting a result, unlike the private-seller path.
            requireActivity().finish()
        }
        binding.privateSellerButton.setOnClickListener {
            viewModel.continueAsPrivateSeller()
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
        binding.businessSellerButton.setOnClickListener {
            viewModel.continueAsBusinessSeller()
            // Leaves this screen through the same path as a back press instead of finishing the
            // activity directly.
            onBackPressedCallback.handleOnBackPressed()
        }
        binding.readMoreLinkTextView.setOnClickListener {
            viewModel.performViewAction(ViewAction.NdfcBannerAction.ReadMoreLinkClicked)
        }
    }

    private fun setObservers() {
        viewModel.ndfcDeclarationScreenModel.observe(viewLifecycleOwner) { model ->
            binding.expandViewIcon.setImageDrawable(model.expandViewArrowSrc)
            if (model.isExpanded) {
                binding.firstDescriptionParagraph.visible()
                binding.secondDescriptionParagraph.visible()
                binding.readMoreLinkTextView.visible()
                binding.firstDescriptionParagraph.text = model.firstParagraph
                binding.secondDescriptionParagraph.text = model.secondParagraph
                // Runs on every expanded emission, so each update scrolls again.
                scrollToExpandedDescriptionView()
            } else {
                binding.firstDescriptionParagraph.gone()
                binding.secondDescriptionParagraph.gone()
                binding.readMoreLinkTextView.gone()
            }
        }
    }

    private fun scrollToExpandedDescriptionView() {
        // Animates scrollView's scrollY to the sum of both tops over 500 ms; for example,
        // navigationBar at 0 and expandViewContainer at 320 give 320.
        ObjectAnimator.ofInt(
            binding.scrollView,
            "scrollY",
            binding.navigationBar.top + binding.expandViewContainer.top,
        ).apply {
            duration = 500
        }.start()
    }

    override fun onResume() {
        super.onResume()
        onBackPressedCallback.isEnabled = true
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.isEnabled = false
    }

    override fun onDestroy() {
        super.onDestroy()
        onBackPressedCallback.remove()
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Turned off first so that a dispatcher holding this callback does not route the
            // activity's back handling straight back into it.
            isEnabled = false
            requireActivity().onBackPressed()
        }
    }
}
