/*
 * Runs the screen where a user proposes a payment amount in a conversation. The activity intent
 * supplies the extras that parameterise the view model, the default price and whether to open
 * shipping at once. Amount edits, focus changes, link clicks and buyer-protection toggles go to
 * the view model. The fragment observes the view model's LiveData to redraw totals, widgets and
 * the progress bar. Shipping is picked in a separate activity under request code 106, and its
 * result goes back through setShippingService. The bindings and controllers are assigned in
 * onCreateView and onViewCreated, so observeData must be called after them.
 */
package com.evtetec.android.feature.p2ppayments.proposal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.datamodel.shipping.ShippingService
import com.evtetec.android.core.eventbus.FinishOverlayEvent
import com.evtetec.android.feature.p2ppayments.view.TermsAndConditionsWidget
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.AppResources
import nl.brisabex.android.fragment.MpFragment as BaseFragment
import com.evtetec.android.core.utils.BrowserUtils
import de.greenrobot.event.EventBus
import nl.brisabex.android.utils.KeyboardUtils
import com.evtetec.android.feature.p2ppayments.databinding.MakePaymentProposalBinding
import unnamed.P2pPaymentIntents
import unnamed.PaymentAmountController
import nl.brisabex.android.databinding.PaymentProposalBinding
import com.evtetec.android.feature.p2ppayments.proposal.PaymentProposalConfirmActionController
import com.evtetec.android.core.utils.PriceUtils
import unnamed.ShippingIntentFactory
import nl.brisabex.android.R as TranslationResources
import unnamed.isBrenger
import com.evtetec.android.core.ui.view.viewLifecycleBinding

class MakePaymentProposalFragment : BaseFragment() {

    companion object {
        const val TAG = "MakePaymentProposalFragmentNew"
    }

    /**
     * Assigned in onViewCreated; several observers and the shipping callback call it, so those
     * observers must not be registered before this assignment.
     */
    internal var amountController: PaymentAmountController by viewLifecycleBinding()
        private set
    private var confirmActionController: PaymentProposalConfirmActionController by viewLifecycleBinding()
    private var binding: MakePaymentProposalBinding by viewLifecycleBinding()
    private var components: PaymentProposalBinding by viewLifecycleBinding()
    /**
     * Passes the raw text-change arguments and focus flags on unchanged; the view model does the
     * euro/cents splitting and validation.
     */
    private val amountChangeListener = object : PaymentAmountController.AmountChangeListener {
        override fun onCentsComponentChange(s: CharSequence, start: Int, before: Int, count: Int) {
            viewModel.onCentsComponentChange(s, start, before, count)
        }

        override fun onEuroComponentChange(s: CharSequence, start: Int, before: Int, count: Int) {
            viewModel.onEuroComponentChange(s, start, before, count)
        }

        override fun onFocusChanged(isCents: Boolean, isEuros: Boolean) {
            viewModel.onAmountFocusChange(isCents, isEuros)
        }
    }
    /**
     * Maps a tapped link to a view-model command. Payment and buyer-protection links are matched
     * by equality, while ShippingLink is matched by type because it carries its own url. Any other
     * link is ignored.
     */
    private val termsAndConditionsCallback = object : TermsAndConditionsWidget.LinkClickListener {
        override fun onClicked(link: TermsAndConditionsWidget.Link) {
            if (link == TermsAndConditionsWidget.Link.PaymentLink) {
                viewModel.perform(MakePaymentProposalViewModel.Command.ShowPaymentTos)
            } else if (link == TermsAndConditionsWidget.Link.BuyerProtectionLink) {
                viewModel.perform(MakePaymentProposalViewModel.Command.ShowBuyerProtectionTos)
            } else if (link is TermsAndConditionsWidget.Link.ShippingLink) {
                viewModel.perform(
                    MakePaymentProposalViewModel
                        .Command.ShowShippingTos(shippingServiceUrl = link.url),
                )
            }
        }
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. Only RESULT_OK switches buyer protection on; a cancelled
     * modal leaves the current state as it is.
     */
    private val openBpInfoModal = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.setBuyerProtectionOn(true)
        }
    }

    /**
     * Resolved lazily on first access. The ad id and other participant id are forced with !!, so a
     * missing extra throws at that first access, while the conversation id may be null.
     */
    private val viewModel: MakePaymentProposalViewModel by viewModel {
        parametersOf(
            activity?.intent?.getStringExtra("horizon.p2ppayments.proposal.adId")!!,
            activity?.intent?.getStringExtra("horizon.p2ppayments.proposal.otherParticipantId")!!,
            activity?.intent?.getStringExtra("horizon.p2ppayments.proposal.conversationId"),
        )
    }

    /**
     * The sticky post carries the activity's class name, so subscribers that register after the
     * post still receive it; it is posted before finish() is called.
     */
    private fun finishActivity() {
        EventBus.getDefault().postSticky(
            FinishOverlayEvent(
                activity?.javaClass?.name,
            ),
        )
        activity?.finish()
    }

    private fun hideKeyboard() {
        KeyboardUtils.hideSoftKeyboard(activity, true)
    }

    private fun observeData() {
        viewModel.tos.observe(viewLifecycleOwner) { components.termsAndConditions.show(it, termsAndConditionsCallback) }
        // Opens the same buyer-protection terms string resource as the observer for
        // showBuyerProtectionTos below.
        viewModel.showPaymentTos.observe(viewLifecycleOwner) {
            BrowserUtils.openUrlInChromeTab(requireActivity().getString(AppResources.string.buyerProtectionTermsAndConditionsLink))
        }
        viewModel.showShippingTos.observe(viewLifecycleOwner) {
            // A null or empty shipping terms url opens nothing.
            if (!it.isNullOrEmpty()) {
                BrowserUtils.openUrlInChromeTab(it)
            }
        }
        viewModel.showBuyerProtectionTos.observe(viewLifecycleOwner) {
            BrowserUtils.openUrlInChromeTab(requireActivity().getString(AppResources.string.buyerProtectionTermsAndConditionsLink))
        }

        viewModel.showBuyerProtectionInfoModal.observe(viewLifecycleOwner, ::showBuyerProtectionInfoModal)
        // An ERROR status closes the activity while the result is still the RESULT_CANCELED set in
        // onViewCreated; a null value is ignored.
        viewModel.paymentProperties.observe(
            viewLifecycleOwner,
        ) {
            it?.let { safePaymentProperties ->
                when (safePaymentProperties.status) {
                    ResourceStatus.SUCCESS -> {
                        showProgressBar(false)
                    }
                    ResourceStatus.LOADING -> {
                        showProgressBar(true)
                    }
                    ResourceStatus.ERROR -> {
                        showProgressBar(false)
                        activity?.finish()
                    }
                    else -> {
                        // no-op
                    }
                }
            }
        }
        viewModel.serviceCost.observe(viewLifecycleOwner) {
            // The service cost arrives in cents and is formatted into the translated service-cost
            // sentence.
            components.totalAmountServiceCost.text = requireContext().getString(
                TranslationResources.string.BuyerProtection_paymentRequestSetup_buyerPriceTotal_serviceCost,
                PriceUtils.centsToEuroString(it),
            )
        }
        viewModel.buyerProtectionWidgetState.observe(viewLifecycleOwner) {
            // The switch calls setBuyerProtectionOn directly, while the info button goes through a
            // command that ends in showBuyerProtectionInfoModal.
            components.buyerProtectionWidget.show(
                state = it,
                onSwitchToggled = viewModel::setBuyerProtectionOn,
                onInfoClicked = { viewModel.perform(MakePaymentProposalViewModel.Command.ShowInfoModal) },
            )
        }
        viewModel.totalCost.observe(viewLifecycleOwner) {
            components.totalAmount.text = PriceUtils.centsToEuroString(it)
        }
        // Needs the loaded payment properties data; if none is loaded yet, this highlight result
        // is dropped rather than queued.
        viewModel.highlightHelper.highlightAmount.observe(viewLifecycleOwner) { result ->
            viewModel.paymentProperties.value?.let { paymentProperties ->
                paymentProperties.data?.let { data ->
                    amountController.updateInvalidAmountView(result, data)
                }
            }
        }
        viewModel.highlightHelper.highlightShipping.observe(viewLifecycleOwner) { highlight ->
            components.shippingSelectorWidget.showValidationState(highlight)
        }
        // The total block is shown only while the view model reports valid input.
        viewModel.highlightHelper.inputValid.observe(viewLifecycleOwner) { valid ->
            components.totalAmountBlock.isVisible = valid
        }
        viewModel.shippingService.observe(viewLifecycleOwner) {
            // isBrenger() decides the second initView flag and whether feedback is shown below.
            components.shippingSelectorWidget.initView(true, !it.isBrenger())
            // The callback clears the amount focus first, then opens shipping selection, showing
            // suggestions only when the user did not remove the service.
            components.shippingSelectorWidget.show(it) { isRemovedByUser ->
                amountController.clearFocus()
                startShippingActivity(!isRemovedByUser)
            }
            components.shippingSelectorWidget.showFeedback(shouldShowFeedback = it.isBrenger())
        }
        viewModel.paymentProposalMessage.observe(viewLifecycleOwner) { value ->
            value?.let {
                when (it.status) {
                    // Disables the confirm button so it can't be sent twice, and adds a "0" hint
                    // when the euro override is exactly "0".
                    ResourceStatus.LOADING -> {
                        showProgressBar(true)
                        confirmActionController.enable(false)
                        if (viewModel.overrideEuroComponentOfCost.value == "0") {
                            amountController.addHintToEurosEditText("0")
                        }
                        hideKeyboard()
                    }
                    ResourceStatus.SUCCESS -> {
                        showProgressBar(false)
                        confirmActionController.enable(true)
                        // Replaces the RESULT_CANCELED set in onViewCreated, so the caller sees
                        // success before the activity finishes.
                        activity?.setResult(Activity.RESULT_OK)
                        finishActivity()
                    }
                    ResourceStatus.ERROR -> {
                        showProgressBar(false)
                        // Re-enables the button so the user can send again after the snackbar.
                        confirmActionController.enable(true)
                        showError()
                    }
                    else -> {
                        // no-op
                    }
                }
            }
        }
        viewModel.overrideEuroComponentOfCost.observe(viewLifecycleOwner) {
            // Null overrides are skipped, so the field keeps its current text.
            it?.let {
                amountController.setEurosText(it)
            }
        }
        viewModel.overrideCentsComponentOfCost.observe(viewLifecycleOwner) {
            it?.let {
                amountController.setCentsText(it)
            }
        }
        viewModel.enableCostView.observe(viewLifecycleOwner) {
            // A null value is treated as disabled.
            amountController.enableCostOfItemLayout(it ?: false)
        }
        viewModel.shouldMoveToCents.observe(viewLifecycleOwner) {
            // Only an explicit true moves focus; false and null do nothing.
            if (it == true) {
                amountController.requestFocusForCentsView()
            }
        }
        viewModel.shouldMoveToEuros.observe(viewLifecycleOwner) {
            if (it == true) {
                amountController.requestFocusForEurosView()
            }
        }
    }

    /**
     * Passes the current checked state and cost to the modal; its result is handled by
     * openBpInfoModal.
     */
    private fun showBuyerProtectionInfoModal(cost: BuyerProtectionCalculator.ProtectionCost.Calculated) {
        openBpInfoModal.launch(
            P2pPaymentIntents.openBpInfoModal(
                buyerProtectionSelected = cost.checked,
                protectionCost = cost.cost,
                isProposal = true,
            ),
        )
    }

    private fun showError() {
        Snackbar.make(components.confirmAction, getString(AppResources.string.somethingWentWrong), Snackbar.LENGTH_SHORT).show()
    }

    private fun showProgressBar(visible: Boolean) {
        components.progressBar.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Does nothing if the fragment is detached. The ad and conversation ids are re-read from the
     * intent and may be null here. Request code 106 must match the branch in onActivityResult.
     */
    internal fun startShippingActivity(showShippingOptions: Boolean) {
        activity?.let {
            val shippingIntent = ShippingIntentFactory.openShippingSelection(
                showSuggestionView = showShippingOptions,
                adId = it.intent?.getStringExtra("horizon.p2ppayments.proposal.adId"),
                initializeOnBoarding = true,
                conversationId = it.intent?.getStringExtra("horizon.p2ppayments.proposal.conversationId"),
            )
            startActivityForResult(
                shippingIntent,
                106,
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results and results without data are ignored entirely, and in that case super
        // is not called for other request codes either.
        if (data != null && resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                106 -> {
                    // A missing extra passes null to setShippingService; an extra of another type
                    // would throw ClassCastException at this cast.
                    val shippingService =
                        data.getSerializableExtra("horizon.shipping.shippingService")
                            as ShippingService?
                    viewModel.setShippingService(shippingService)
                }
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = MakePaymentProposalBinding.inflate(inflater, container, false)
        // components is the nested binding that holds every widget this fragment uses.
        components = binding.makePaymentProposalComponents
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the default result, so leaving by back or on a load error reports a cancellation
        // unless the send succeeds.
        activity?.setResult(Activity.RESULT_CANCELED)
        // getLongExtra returns 0 when the extra is absent; null occurs only when no activity is
        // attached.
        var initialValue =
            activity?.intent?.getLongExtra("horizon.p2ppayments.request.defaultPrice", 0L)
        if (initialValue == null) {
            initialValue = 0L
        }
        amountController = PaymentAmountController(
            components.paymentAmountBlock,
            requireActivity(),
            false,
            initialValue,
            amountChangeListener,
        )
        components.confirmAction.text = getString(TranslationResources.string.chatMakeProposal)
        confirmActionController = PaymentProposalConfirmActionController(components.confirmAction) {
            viewModel.onSendClicked()
        }
        components.totalAmountServiceCost.setOnClickListener {
            BrowserUtils.openUrlInChromeTab(requireActivity().getString(AppResources.string.paymentInMessagingServiceCostLink))
        }
        // Runs only on first creation; after recreation the view model's existing state is not
        // reinitialised and the field does not grab focus again.
        if (savedInstanceState == null) {
            amountController.requestFocus()
            val isBuyerProtectionAllowed =
                activity?.intent?.getBooleanExtra("horizon.p2ppayments.proposal.buyerProtectionAllowed", false) ?: false
            viewModel.initializeBuyerProtection(isBuyerProtectionAllowed)
        }
        // Must follow the controller assignments above, because the observers call
        // amountController and confirmActionController.
        observeData()
        // Guarded by savedInstanceState, so the shipping screen is opened only on first creation
        // while this extra is true.
        if (savedInstanceState == null &&
            activity?.intent?.getBooleanExtra("horizon.p2ppayments.request.openShippingOnTop", false) == true
        ) {
            startShippingActivity(false)
        }
    }
}
