/*
 * Runs the screen where a payment request is composed and submitted from a chat conversation. Its
 * inputs come from extras on the hosting activity's intent. The view model is seeded once on first
 * creation, then user input, widget clicks and activity results are passed to the view model, and
 * its LiveData streams are drawn into the layout widgets. The bindings and the amount controller
 * are set in onCreateView and onViewCreated before observeData runs, because every observer writes
 * to them. A successful submit posts a sticky finish event and closes the activity, and a failed
 * one shows a snackbar.
 */
package com.evtetec.android.feature.p2ppayments.request

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import com.evtetec.android.core.address.AddressSelectionFlow
import com.evtetec.android.core.datamodel.UserAddress
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProposal
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.datamodel.shipping.ShippingService
import com.evtetec.android.core.eventbus.FinishOverlayEvent
import com.evtetec.android.feature.p2ppayments.request.MakePaymentRequestViewModel.PaymentAction
import com.evtetec.android.feature.p2ppayments.request.MakePaymentRequestViewModel.PaymentAction.ShippingServiceSelected
import com.evtetec.android.feature.p2ppayments.view.TermsAndConditionsWidget
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evtetec.android.core.navigation.feature.address.NavigationActionsAddress as AddressListIntents
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.AppResources
import nl.brisabex.android.fragment.MpFragment as BaseFragment
import com.evtetec.android.core.utils.BrowserUtils
import unnamed.CoreResources
import de.greenrobot.event.EventBus
import nl.brisabex.android.utils.KeyboardUtils
import unnamed.P2pPaymentIntents
import com.evtetec.android.feature.p2ppayments.databinding.MakePaymentRequestBinding
import com.evtetec.android.feature.p2ppayments.databinding.MakePaymentRequestComponentBinding
import unnamed.ShippingIntentFactory
import unnamed.getItemCost
import unnamed.isBrenger
import nl.brisabex.android.datamodel.chat.payment.isPickup
import org.koin.core.parameter.parametersOf
import com.evtetec.android.core.ui.view.viewLifecycleBinding
import unnamed.PaymentAmountController as PaymentAmountViewController
import unnamed.PaymentAmountController.AmountChangeListener

/**
 * This fragment is used by sellers to send a payment request and by buyers to check a payment request.
 */
class MakePaymentRequestFragment : BaseFragment(), AmountChangeListener {

    companion object {
        const val TAG = "MakePaymentRequestFragment"
    }

    /**
     * Read lazily from the activity intent on first access, which is the view model factory or
     * onViewCreated, so an activity must be attached by then. It is null when the extra is absent,
     * and fixSelfShipping is applied only to a proposal that is present.
     */
    private val initialPaymentProposal by lazy {
        (activity?.intent?.getSerializableExtra("horizon.p2ppayments.request.initPaymentProposal") as PaymentProposal?)?.fixSelfShipping()
    }

    /**
     * The conversation id extra is required, and the !! throws if it is missing. The proposal id
     * is passed as null when there is no initial proposal.
     */
    private val viewModel: MakePaymentRequestViewModel by viewModel {
        parametersOf(
            activity?.intent?.getStringExtra("horizon.p2ppayments.request.conversationId")!!,
            initialPaymentProposal?.paymentProposalId,
        )
    }
    /**
     * Registered as a field initializer because the result launcher has to exist before the
     * fragment starts. Only RESULT_OK switches buyer protection on, so a cancelled modal leaves
     * the current state unchanged.
     */
    private val openBpInfoModal =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.perform(PaymentAction.BuyerProtectionStateSwitched(true))
            }
        }

    private var binding: MakePaymentRequestBinding by viewLifecycleBinding()
    private var components: MakePaymentRequestComponentBinding by viewLifecycleBinding()

    private var paymentRequestAmountController: PaymentAmountViewController by viewLifecycleBinding()

    /**
     * Kept as fields so that every buyerProtection emission passes the same listener instances to
     * the widget.
     */
    private val buyerProtectionSwitchListener = { isOn: Boolean ->
        viewModel.perform(PaymentAction.BuyerProtectionStateSwitched(isOn))
    }

    private val buyerProtectionMoreInfoClickListener: () -> Unit = {
        viewModel.perform(PaymentAction.ShowInfoModal)
    }

    /**
     * Sticky posting lets subscribers that register later still receive the event. It carries the
     * activity class name, which is null if the fragment is detached.
     */
    private fun finishActivity() {
        EventBus.getDefault().postSticky(FinishOverlayEvent(activity?.javaClass?.name))
        activity?.finish()
    }

    /**
     * Request code 106 is matched in onActivityResult, which forwards the chosen service to the
     * view model. Both ids may be null when the extras are missing.
     */
    private fun startShippingActivity(fastSelection: Boolean) {
        val adId = activity?.intent?.getStringExtra("horizon.p2ppayments.request.adId")
        val conversationId = activity?.intent?.getStringExtra("horizon.p2ppayments.request.conversationId")
        startActivityForResult(
            ShippingIntentFactory.openShippingSelection(
                fastSelection = fastSelection,
                adId = adId,
                isInitiatedByBuyer = false,
                conversationId = conversationId,
            ),
            106, // shipping selection request code
        )
    }

    /**
     * Brenger services use the large-item flow and the collect-address label, and all other
     * services use the seller flow and the return-address label. The picker is launched with code
     * 108. A null service hides the widget, because the safe call falls back to false.
     */
    private fun initAddressView(shippingService: ShippingService?) {
        val isBrenger = shippingService.isBrenger()
        val addressSelectionFlow = if (isBrenger) AddressSelectionFlow.SELLER_LARGE_ITEM else AddressSelectionFlow.SELLER
        val viewText = if (isBrenger) AppResources.StringIds.paymentRequestCollectAddress else AppResources.StringIds.paymentRequestReturnAddress
        components.addressSelectorWidget.initView(getString(viewText)) {
            // address selection request code
            startActivityForResult(AddressListIntents.openAddressList(addressSelectionFlow), 108)
        }
        components.addressSelectorWidget.setVisible(shippingService?.isShippingOptionSupported() ?: false)
    }

    /**
     * The seller flag is the inverse of isInitiatedByBuyer. Brenger hides the tooltip and shows
     * feedback, and any other service does the reverse.
     */
    private fun initShippingView(shippingService: ShippingService?) {
        components.shippingSelectorWidget.initView(isSeller = !viewModel.isInitiatedByBuyer, showTooltip = !shippingService.isBrenger())
        components.shippingSelectorWidget.showFeedback(shippingService.isBrenger())
    }

    private fun observeBuyerProtection() {
        viewModel.buyerProtection.observe(viewLifecycleOwner) { buyerProtection ->
            components.buyerProtectionWidget.show(buyerProtection, buyerProtectionSwitchListener, buyerProtectionMoreInfoClickListener)
        }
    }

    /**
     * Null emissions are skipped so a cleared value never overwrites the typed amount. Focus moves
     * only on an explicit true, so false or null leaves focus where it is.
     */
    private fun observeCostRelatedEvents() {
        with(viewModel) {
            overrideEuroComponentOfCost.observe(viewLifecycleOwner) {
                it?.let { euroComponentOfCost ->
                    paymentRequestAmountController.setEurosText(euroComponentOfCost)
                }
            }

            overrideCentsComponentOfCost.observe(viewLifecycleOwner) {
                it?.let { centsComponentOfCost ->
                    paymentRequestAmountController.setCentsText(centsComponentOfCost)
                }
            }

            enableCostView.observe(viewLifecycleOwner) {
                it?.let { shouldEnableView -> paymentRequestAmountController.enableCostOfItemLayout(shouldEnableView) }
            }

            shouldMoveToCents.observe(viewLifecycleOwner) {
                if (it == true) paymentRequestAmountController.requestFocusForCentsView()
            }

            shouldMoveToEuros.observe(viewLifecycleOwner) {
                if (it == true) paymentRequestAmountController.requestFocusForEurosView()
            }
        }
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so it stops when the view is destroyed. A
     * stream that already holds a value delivers it as soon as it is observed.
     */
    private fun observeData() {
        observePaymentProperties()
        observeBuyerProtection()
        observeTermsAndConditions()
        observeShowInfoModalEvent()
        observeHighlightAmountValidator()
        observeHighlightShippingValidator()
        observeShippingService()
        observeSenderAddress()
        observeCostRelatedEvents()
        observeSendPaymentRequest()
    }

    private fun observeHighlightAmountValidator() {
        viewModel.apply {
            highlightAmount.observe(viewLifecycleOwner) {
                // If payment settings have not loaded yet, the highlight is dropped through
                // return@observe rather than drawn without payment properties.
                paymentRequestAmountController.updateInvalidAmountView(it, this.paymentSettings.value?.data?.paymentProperties ?: return@observe)
            }
        }
    }

    private fun observeHighlightShippingValidator() {
        viewModel.apply {
            highlightShipping.observe(viewLifecycleOwner) {
                components.shippingSelectorWidget.showValidationState(it)
            }

            highlightAddress.observe(viewLifecycleOwner) {
                components.addressSelectorWidget.showValidationState(it)
            }
        }
    }

    private fun observePaymentProperties() {
        // LOADING shows the spinner. ERROR hides it and closes the screen without a message.
        // SUCCESS shows the last used address and also passes it to the view model, so it counts
        // as selected before the user picks one.
        viewModel.paymentSettings.observe(viewLifecycleOwner) { paymentSettingsRequestData ->
            paymentSettingsRequestData?.let { setupPayment ->
                when (setupPayment.status) {
                    ResourceStatus.LOADING -> showProgress(true)
                    ResourceStatus.ERROR -> {
                        showProgress(false)
                        activity?.finish()
                    }

                    ResourceStatus.SUCCESS -> {
                        showProgress(false)

                        val lastUsedAddress = setupPayment.data?.lastUsedAddress
                        components.addressSelectorWidget.show(lastUsedAddress)

                        viewModel.onAddressResult(lastUsedAddress)
                    }
                }
            }
        }
    }

    private fun observeSendPaymentRequest() {
        viewModel.run {
            sendPaymentRequest.observe(viewLifecycleOwner) {
                it?.let { paymentRequest ->
                    when (paymentRequest.status) {
                        ResourceStatus.LOADING -> {
                            // The confirm button is disabled while the request is in flight so it
                            // cannot be sent twice. If the euros part is "0", the hint "0" is
                            // added to its field, and the keyboard is hidden.
                            showProgress(true)
                            components.confirmAction.isEnabled = false
                            if (overrideEuroComponentOfCost.value == "0") paymentRequestAmountController.addHintToEurosEditText("0")
                            KeyboardUtils.hideSoftKeyboard(activity, true)
                        }
                        // Both terminal states re-enable the button and call
                        // onPaymentRequestSubmitted. Only SUCCESS leaves the screen, while ERROR
                        // stays and shows a snackbar so the user can retry.
                        ResourceStatus.ERROR -> {
                            showProgress(false)
                            components.confirmAction.isEnabled = true
                            onPaymentRequestSubmitted()
                            showSomethingWentWrong()
                        }

                        ResourceStatus.SUCCESS -> {
                            showProgress(false)
                            components.confirmAction.isEnabled = true
                            onPaymentRequestSubmitted()
                            finishActivity()
                        }
                    }
                }
            }
        }
    }

    private fun observeSenderAddress() {
        viewModel.senderAddress.observe(viewLifecycleOwner) { userAddress ->
            components.addressSelectorWidget.show(userAddress)
        }
    }

    private fun observeShippingService() {
        // Every emission rebuilds the address and shipping widgets for the new service. The click
        // callback's boolean is negated into fastSelection, so true gives a full selection and
        // false a fast one, and amount focus is cleared before the picker opens.
        viewModel.shippingService.observe(viewLifecycleOwner) { shippingService ->
            initAddressView(shippingService)
            initShippingView(shippingService)
            components.shippingSelectorWidget.show(shippingService) {
                paymentRequestAmountController.clearFocus()
                startShippingActivity(fastSelection = !it)
            }
        }
    }

    private fun observeShowInfoModalEvent() {
        viewModel.showInfoModalEvent.observe(viewLifecycleOwner) { shouldUnlock -> showInfoModalDialog(shouldUnlock) }
    }

    private fun observeTermsAndConditions() {
        viewModel.termsAndConditions.observe(viewLifecycleOwner) { viewstate ->
            components.termsAndConditionsWidget.show(viewstate, object : TermsAndConditionsWidget.LinkClickListener {
                override fun onClicked(link: TermsAndConditionsWidget.Link) {
                    when {
                        // The payment link and the buyer protection link open the same terms URL.
                        // A shipping link opens only when its url is non-null, and other links do
                        // nothing.
                        link == TermsAndConditionsWidget.Link.PaymentLink ||
                            link == TermsAndConditionsWidget.Link.BuyerProtectionLink -> BrowserUtils.openUrlInChromeTab(requireActivity().getString(CoreResources.StringIds.buyerProtectionTermsAndConditionsLink))
                        link is TermsAndConditionsWidget.Link.ShippingLink -> link.url?.let { BrowserUtils.openUrlInChromeTab(it) }
                    }
                }
            })
        }
    }

    private fun onPositiveButtonClick() {
        viewModel.submitPaymentRequest()
    }

    /**
     * The modal is always opened from the seller's side (isBuyer = false), whatever
     * isInitiatedByBuyer is. Its result is handled by openBpInfoModal.
     */
    private fun showInfoModalDialog(shouldShowMsgProposal: Boolean) {
        openBpInfoModal.launch(P2pPaymentIntents.openBpInfoModal(shouldShowMsgProposal = shouldShowMsgProposal, isBuyer = false))
    }

    private fun showProgress(isVisible: Boolean) {
        components.progressBar.root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun showSomethingWentWrong() = Snackbar.make(components.confirmAction, getString(CoreResources.StringIds.somethingWentWrong), Snackbar.LENGTH_SHORT).show()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Null data or any result other than OK returns early, so those results never reach super.
        // Results with other codes fall through to super.
        if (data == null || resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            // shipping selection result
            106 -> {
                val selectedShippingService = data.getSerializableExtra("horizon.shipping.shippingService") as ShippingService?
                viewModel.perform(ShippingServiceSelected(selectedShippingService))
            }

            // address selection result
            108 -> {
                // Along with the selected address, the picker returns an integer list that is
                // passed to the view model as addressDenominations.
                val userAddressList = data.getIntegerArrayListExtra("horizon.address.send.remaining.address.list")
                val userAddress = data.getSerializableExtra("horizon.address.selected.address") as UserAddress?
                viewModel.onAddressResult(userAddress = userAddress, addressDenominations = userAddressList)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Forwards amount edits from the controller to the view model, which owns the parsing. The
     * view model answers through the override, focus and enable streams.
     */
    override fun onCentsComponentChange(centsAfter: CharSequence, start: Int, before: Int, count: Int) = viewModel.onCentsComponentChange(centsAfter, start, before, count)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MakePaymentRequestBinding.inflate(inflater, container, false)
        components = binding.makePaymentRequestComponents
        return binding.root
    }

    override fun onEuroComponentChange(euroAfter: CharSequence, start: Int, before: Int, count: Int) = viewModel.onEuroComponentChange(euroAfter, start, before, count)

    override fun onFocusChanged(hasFocus: Boolean, isCents: Boolean) = viewModel.onAmountFocusChange(hasFocus, isCents)

    /**
     * The order matters here. The controller and the text must exist before observeData, because
     * the observers use the controller and current values are delivered as soon as each stream is
     * observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set the confirm button text
        binding.makePaymentRequestComponents.confirmAction.setText(
            if (viewModel.isInitiatedByBuyer) {
                AppResources.StringIds.BuyerProtection_paymentCard_buttonCheckPaymentRequest_label
            } else {
                AppResources.StringIds.BuyerProtection_paymentRequestSetup_sendRequestButton_label
            },
        )

        // The cap comes from the initial proposal's item cost and is 0 when there is no proposal.
        // Focus opens on the cents field.
        paymentRequestAmountController = PaymentAmountViewController(
            paymentAmountBlock = components.paymentAmountBlock,
            context = requireActivity(),
            focusOnCents = true,
            maxCostOfItem = initialPaymentProposal?.let { getItemCost(it) } ?: 0,
            amountChangeListener = this,
            isBuyer = viewModel.isInitiatedByBuyer,
        )

        // Both extras are required, and the !! throws if either is missing.
        viewModel.initializeAnalytics(
            adId = activity?.intent?.getStringExtra("horizon.p2ppayments.request.adId")!!,
            otherParticipantId = activity?.intent?.getStringExtra("horizon.p2ppayments.request.otherParticipantId")!!,
        )

        // Initialize the viewmodel data.
        if (savedInstanceState == null) {
            initialPaymentProposal?.let { paymentProposal ->
                val shippingService = paymentProposal.shipping?.service ?: run {
                    val emptyShippingService = ShippingService.pickup()
                    val isPickup = paymentProposal.isPickup()
                    if (isPickup) emptyShippingService else null
                }
                viewModel.perform(ShippingServiceSelected(shippingService))
            }

            // Both flags default to false when the extra or the activity is missing.
            viewModel.initiateBuyerProtection(activity?.intent?.getBooleanExtra("horizon.p2ppayments.request.bpAllowed", false) ?: false, activity?.intent?.getBooleanExtra("horizon.p2ppayments.request.bpBlacklisted", false) ?: false)

            // Focus on the 'Cost of item' field if seller is sending the payment request.
            if (!viewModel.isInitiatedByBuyer) paymentRequestAmountController.requestFocus()
        }

        components.confirmAction.setOnClickListener { onPositiveButtonClick() }

        // Shipping View
        initShippingView(viewModel.shippingService.value)

        // The buyer protection widget is always set up as editable and for the seller here.
        components.buyerProtectionWidget.initView(isBuyerProtectionEditable = true, isSeller = true)

        // Handle viewmodel data, such as observing the viewmodel data.
        observeData()
        // Open the shipping selection right away when requested by the caller
        if (savedInstanceState == null) activity?.intent?.let { intent ->
            if (intent.getBooleanExtra("horizon.p2ppayments.request.openShippingOnTop", false)) {
                // Like the seeding above, this check runs only on first creation, not after
                // recreation.
                startShippingActivity(fastSelection = false)
            }
        }
    }
}
