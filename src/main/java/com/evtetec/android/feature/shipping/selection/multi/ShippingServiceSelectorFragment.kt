/*
 * Lets the user pick a shipping service for an ad and hands it back to the calling activity.
 * Launch extras are read from the host activity's intent and passed to an activity-shared view
 * model, which gets an Initialize action on first creation. From then on the fragment renders
 * whatever the view model's LiveData emits: the list, discount banner, progress bar, error dialog
 * and explanation. User taps are sent back as actions. A selected service becomes the activity's
 * OK result and closes it, and the price screen's result is mapped to Retry or Back.
 */
package com.evtetec.android.feature.shipping.selection.multi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtetec.android.core.datamodel.shipping.ShippingService
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import com.evtetec.android.feature.shipping.databinding.ShippingServiceSelectorMultiBinding
import com.evtetec.android.feature.shipping.selection.price.ShippingPriceActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import unnamed.AppResources.StringIds
import nl.brisabex.android.fragment.MpFragment as BaseFragment
import com.evtetec.android.core.utils.BrowserUtils
import com.evtetec.android.feature.shipping.selection.multi.ShippingServiceDividerDecoration
import unnamed.ShowShippingExplanation
import com.evtetec.android.core.designsystem.utils.processLinkAnnotations
import unnamed.showIf
import unnamed.gone
import com.evtetec.android.core.ui.view.viewLifecycleBinding

class ShippingServiceSelectorFragment : BaseFragment() {

    /**
     * Lazy, so the host intent is read on first use, after attachment, rather than at
     * construction; missing activity or extra yields an empty string.
     */
    private val adId: String by lazy {
        activity?.intent?.getStringExtra("horizon.shipping.adId") ?: ""
    }

    private val openedByBuyer: Boolean by lazy {
        activity?.intent?.getBooleanExtra("horizon.shipping.openedByBuyer", false) ?: false
    }

    private val conversationId: String by lazy {
        activity?.intent?.getStringExtra("horizon.shipping.conversationId") ?: ""
    }

    private val hideDiyOptions: Boolean by lazy {
        activity?.intent?.getBooleanExtra("horizon.shipping.hideDiyOptions", false) ?: false
    }

    /**
     * Activity-scoped through Koin, so fragments of the same activity share one instance; the
     * parameters (true when not opened by the buyer, and the ad id) only matter when that instance
     * is first created.
     */
    private val viewModel: ShippingServiceSelectorViewModel by sharedViewModel { parametersOf(!openedByBuyer, adId) }

    /**
     * Both references follow the view lifecycle, so they must only be used between onCreateView
     * and view destruction.
     */
    private var binding by viewLifecycleBinding<ShippingServiceSelectorMultiBinding>()
    private var progressBar by viewLifecycleBinding<View>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return with(ShippingServiceSelectorMultiBinding.inflate(inflater, container, false)) {
            binding = this
            // The progress bar lives inside an included layout, hence the nested lookup.
            this@ShippingServiceSelectorFragment.progressBar = this.progressBar.progressBar
            root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skipped on recreation because the shared view model outlives configuration changes and
        // already holds its state; initializing again would reload it.
        if (savedInstanceState == null) {
            viewModel.perform(
                ShippingSelectionAction.Initialize(
                    openedByBuyer,
                    adId,
                    conversationId,
                    hideDiyOptions,
                ),
            )
        }
        // Any non-null error shows the same generic message; the error's contents are not used.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                InfoDialogFragment.showWithMessage(
                    0,
                    StringIds.shippingOptionsNotRetrieved,
                    requireActivity(),
                )
            }
        }
        viewModel.showExplanation.observe(viewLifecycleOwner) { showExplanation ->
            showExplanation?.let {
                showShippingExplanation.invoke(it, requireActivity())
            }
        }
        // Every emission opens the FAQ URL from string resources, whatever value is emitted.
        viewModel.openLargeItemInfo.observe(viewLifecycleOwner) {
            BrowserUtils.openUrlInBrowser(getString(StringIds.brengerFAQ))
        }
        setUpFirstTimeDiscount()
        // The price screen's outcome comes back through the launcher declared below.
        viewModel.showPriceInfo.observe(viewLifecycleOwner) {
            priceScreenActivityForResultLauncher.launch(ShippingPriceActivity.getLaunchIntent(requireActivity()))
        }
        viewModel.shippingServices.observe(viewLifecycleOwner) {
            showShippingServiceList(it!!)
        }
        viewModel.selectedService.observe(viewLifecycleOwner) {
            respondWith(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            progressBar.showIf(it!!)
        }
        // Hands the header text and the Refresh span to processLinkAnnotations, so tapping the
        // header link re-dispatches a Refresh action.
        processLinkAnnotations(binding.shippingSelectorHeaderBody, shippingExplanationClickListener)
    }

    /**
     * Ends the flow: the chosen service goes under the shippingService extra with RESULT_OK, then
     * the activity finishes.
     */
    private fun respondWith(result: ShippingService) {
        val intent = Intent()
        intent.putExtra("horizon.shipping.shippingService", result)
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    /**
     * On each emission the banner is shown or hidden; the seller texts are the default and are
     * swapped for buyer texts when opened by the buyer.
     */
    private fun setUpFirstTimeDiscount() {
        viewModel.showFirstTimeDiscountBanner.observe(viewLifecycleOwner) {
            val banner = binding.firstTimeDiscountBanner
            banner.layout.showIf(it)
            if (it) {
                var titleStringId = StringIds.shippingPromotionBannerTitleSeller
                var descriptionStringId = StringIds.shippingPromotionBannerDescriptionSeller
                if (openedByBuyer) {
                    titleStringId = StringIds.shippingPromotionBannerTitleBuyer
                    descriptionStringId = StringIds.shippingPromotionBannerDescriptionBuyer
                }
                banner.bannerTitle.text = getString(titleStringId)
                banner.bannerDescription.text = getString(descriptionStringId)
            }

            // Rebound on every emission; closing hides the banner at once and reports it with the
            // conversation id, which may be empty.
            banner.closeButton.setOnClickListener {
                banner.layout.gone()
                viewModel.onFistTimeDiscountBannerClosed(conversationId)
            }
        }
    }

    /**
     * A property initializer, so it exists before onViewCreated passes it on.
     */
    private val shippingExplanationClickListener = object : ClickableSpan() {
        override fun onClick(widget: View) {
            viewModel.perform(ShippingSelectionAction.Refresh)
        }
    }

    /**
     * Each emission replaces the layout manager and adapter wholesale instead of updating them.
     */
    private fun showShippingServiceList(services: List<ShippingSelectionItem>) {
        with(binding.shippingSelectorServicesList) {
            val layoutManger = LinearLayoutManager(context)
            layoutManager = layoutManger
            adapter = ShippingServiceListAdapter(services, shippingServiceClickListener, infoButtonClickListener)
            // Guards against stacking another divider every time the list is re-emitted.
            if (itemDecorationCount == 0) {
                addItemDecoration(ShippingServiceDividerDecoration(requireContext()))
            }
        }
    }

    private val shippingServiceClickListener: (ShippingService) -> Unit = { service ->
        viewModel.perform(ShippingSelectionAction.ChooseShippingService(service))
    }

    /**
     * The info button dispatches Close, not an info action.
     */
    private val infoButtonClickListener: () -> Unit = {
        viewModel.perform(ShippingSelectionAction.Close)
    }

    private val showShippingExplanation: ShowShippingExplanation by inject()

    // Result codes sent back by the price screen
    private val priceScreenActivityForResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        // Registered in a property initializer so that registration happens at construction, as
        // the Activity Result API requires before the fragment is created. Accept maps to Retry,
        // dismiss maps to Back, and any other result code is ignored.
        when (it.resultCode) {
            ShippingPriceActivity.RESULT_CODE_ACCEPT -> {
                viewModel.perform(ShippingSelectionAction.Retry)
            }
            ShippingPriceActivity.RESULT_CODE_DISMISS -> {
                viewModel.perform(ShippingSelectionAction.Back)
            }
        }
    }

    companion object {
        const val TAG = "ShippingServiceSelectorFragment"
    }
}
