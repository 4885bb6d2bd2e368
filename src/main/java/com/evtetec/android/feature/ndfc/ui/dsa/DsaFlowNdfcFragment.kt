/*
 * Shows a seller-status declaration screen whose state lives in a view model scoped to the host
 * activity. Taps become ViewAction messages sent through performViewAction, and the observed
 * screen model sets the expand icon, shows or hides the description and scrolls to it. The back
 * callback is added once in onCreate, enabled only while the fragment is resumed, and removed in
 * onDestroy.
 */
package com.evtetec.android.feature.ndfc.ui.dsa

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.evtetec.android.feature.ndfc.domain.SellerType
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.AppResources2
import nl.brisabex.android.fragment.MpFragment as BaseFragment
import unnamed.NdfcFragmentBinding
import unnamed.gone
import unnamed.visible
import com.evtetec.android.core.ui.view.viewLifecycleBinding

internal class DsaFlowNdfcFragment : BaseFragment() {

    /**
     * Scoped to the activity, so fragments of the same activity share this instance and it
     * outlives this fragment's views.
     */
    private val viewModel: DsaFlowScreenViewModel by activityViewModel()

    private var binding: NdfcFragmentBinding by viewLifecycleBinding()

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Disabling first is required: the activity's onBackPressed goes back through the
            // dispatcher, and an enabled callback would catch it again and recurse. It stays off
            // until the next onResume.
            isEnabled = false
            requireActivity().onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = NdfcFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to the fragment's own lifecycle rather than the view's, so it survives view
        // recreation.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        onBackPressedCallback.remove()
    }

    override fun onPause() {
        super.onPause()
        // Back presses reach this screen's handler only while it is resumed.
        onBackPressedCallback.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        // Also re-arms the callback after a back press turned it off.
        onBackPressedCallback.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setObservers()
        binding.closeButton.setDrawableStartVectorId(AppResources2.drawable.arrow_left)
        // Sent last, so any model change it causes reaches listeners and observers that are
        // already in place.
        viewModel.performViewAction(DsaFlowScreenViewModel.ViewAction.NdfcAction.ScreenOpened)
    }

    private fun setListeners() {
        binding.expandViewContainer.setOnClickListener {
            viewModel.performViewAction(DsaFlowScreenViewModel.ViewAction.NdfcAction.ExpandViewClicked)
        }
        binding.closeButton.setOnClickListener {
            requireActivity().finish()
        }
        binding.footerButtons.apply {
            privateSellerButton.setOnClickListener {
                viewModel.performViewAction(
                    DsaFlowScreenViewModel.ViewAction.NdfcAction.NdfcStatusSelected(SellerType.PRIVATE_SELLER),
                )
            }
            businessSellerButton.setOnClickListener {
                viewModel.performViewAction(
                    DsaFlowScreenViewModel.ViewAction.NdfcAction.NdfcStatusSelected(SellerType.BUSINESS_SELLER),
                )
            }
        }
        binding.readMoreLinkTextView.setOnClickListener {
            viewModel.performViewAction(DsaFlowScreenViewModel.ViewAction.NdfcAction.ReadMoreLinkClicked)
        }
    }

    private fun scrollToExpandedDescriptionView() {
        val scrollView = binding.scrollView
        if (!scrollView.isLaidOut) {
            // Positions are only known after the first layout pass, so wait for it.
            scrollView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                ) {
                    // Removed at once so one pending scroll is retried just once; posting waits
                    // until layout finishes, and the attach check skips the retry if the view has
                    // left the window.
                    v.removeOnLayoutChangeListener(this)
                    v.post { if (v.isAttachedToWindow) scrollToExpandedDescriptionView() }
                }
            })
            return
        }
        // Example: a container top of 400 plus a navigation bar top of 0 animates scrollY from its
        // current value to 400.
        val top = binding.expandViewContainer.top + binding.navigationBar.top
        // The "scrollY" property is driven through the view's scroll setter, so the scroll view
        // moves smoothly over the 500 ms.
        val animator = ObjectAnimator.ofInt(binding.scrollView, "scrollY", top)
        animator.duration = 500
        animator.start()
    }

    private fun setObservers() {
        viewModel.ndfcDeclarationScreenModel.observe(viewLifecycleOwner) {
            // The icon is updated in both states; only the paragraphs and link depend on
            // isExpanded.
            binding.expandViewIcon.setImageDrawable(it.expandViewArrowSrc)
            if (it.isExpanded) {
                binding.firstDescriptionParagraph.visible()
                binding.secondDescriptionParagraph.visible()
                binding.readMoreLinkTextView.visible()
                binding.firstDescriptionParagraph.setText(it.firstParagraph)
                binding.secondDescriptionParagraph.setText(it.secondParagraph)
                // Runs on every expanded emission, so each re-emission while expanded scrolls
                // again.
                scrollToExpandedDescriptionView()
            } else {
                binding.firstDescriptionParagraph.gone()
                binding.secondDescriptionParagraph.gone()
                binding.readMoreLinkTextView.gone()
            }
        }
    }
}
