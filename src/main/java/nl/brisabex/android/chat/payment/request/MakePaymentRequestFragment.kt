/*
 * Lets a user compose a payment request inside a chat by entering an item amount, choosing
 * shipping or pickup, toggling escrow and watching a running total before submitting. Four view
 * controllers are built in onViewCreated and report user input back through the listener
 * interfaces this class implements. The fragment forwards that input to
 * MakePaymentRequestViewModel and observes its LiveData to push results back into the controllers.
 * The hosting activity's intent must carry the conversationId, adId and otherParticipantId extras,
 * and the controllers must exist before observeData registers observers that call them.
 */
package nl.brisabex.android.chat.payment.request

import nl.brisabex.android.datamodel.MpRequestCode
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.snackbar.Snackbar

import de.greenrobot.event.EventBus

import kotlin.math.roundToLong

import nl.brisabex.android.R
import nl.brisabex.android.chat.payment.EscrowExplanationDialog
import nl.brisabex.android.chat.payment.PaymentAnalyticsHelper
import nl.brisabex.android.chat.payment.view.EscrowSwitchController
import nl.brisabex.android.chat.payment.view.PaymentCostSummaryController
import nl.brisabex.android.chat.payment.view.PaymentRequestAmountController
import nl.brisabex.android.chat.payment.view.PaymentRequestShippingViewController
import nl.brisabex.android.config.FeatureMatrix
import nl.brisabex.android.datamodel.UserAddress
import nl.brisabex.android.datamodel.chat.payment.PaymentProposal
import nl.brisabex.android.datamodel.chat.payment.itemCost
import nl.brisabex.android.datamodel.chat.payment.isPickup
import nl.brisabex.android.datamodel.chat.payment.isShipping
import com.evtetec.android.core.eventbus.FinishOverlayEvent
import nl.brisabex.android.event.app.chat.payment.EscrowExplanationRespondedEvent
import nl.brisabex.android.fragment.MpFragment
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import nl.brisabex.android.shipping.model.ShippingService
import nl.brisabex.android.shipping.model.isDiy
import nl.brisabex.android.shipping.model.isPickup
import com.evtetec.android.core.ui.view.ButteryProgressBar
import nl.brisabex.android.utils.KeyboardUtils
import nl.brisabex.android.utils.getClickListener
import nl.brisabex.android.utils.processLinkAnnotations
import nl.brisabex.android.utils.analytics.CustomDimension
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

class MakePaymentRequestFragment : MpFragment(),
    EscrowSwitchController.EscrowSwitchClickListener,
    PaymentRequestAmountController.AmountChangeListener,
    PaymentCostSummaryController.CostSummaryClickListener {

    lateinit private var costSummaryController: PaymentCostSummaryController

    /**
     * The switch state in this controller, not the view model, is what setAmountInfoBlock,
     * trackEvent, onCostSummaryClicked and submission read, so it must be assigned before any of
     * them run.
     */
    lateinit private var escrowSwitchController: EscrowSwitchController

    lateinit private var paymentRequestAmountController: PaymentRequestAmountController

    lateinit private var shippingViewController: PaymentRequestShippingViewController

    /**
     * Read once from the activity intent; null means a brand-new request, and every later use
     * falls back to defaults (escrow off, item cost 0L, shipment selected).
     */
    private val initialPaymentProposal: PaymentProposal? by lazy {
        activity?.intent?.getSerializableExtra(INIT_PAYMENT_PROPOSAL) as PaymentProposal?
    }

    /**
     * Built on first access; ViewModelProviders scoped to this fragment returns the existing
     * instance after a configuration change, so the factory arguments only matter the first time.
     * The !! throws if the conversationId extra is missing.
     */
    private val viewModel: MakePaymentRequestViewModel by lazy {
        // Get data from the activity intent
        val conversationId = activity?.intent?.getStringExtra("conversationId")!!
        val isInitiallyEscrowSelected = initialPaymentProposal?.withEscrow ?: false
        val paymentProposalId = initialPaymentProposal?.paymentProposalId
        val viewModelFactory =
            MakePaymentRequestViewModelFactory(
                conversationId,
                isInitiallyEscrowSelected,
                paymentProposalId
            )
        ViewModelProviders.of(this, viewModelFactory).get(MakePaymentRequestViewModel::class.java)
    }

    /**
     * Both extras are forced with !!, so a missing one throws on the first trackEvent call, which
     * happens in onViewCreated on a fresh start.
     */
    private val paymentAnalyticsHelper: PaymentAnalyticsHelper by lazy {
        PaymentAnalyticsHelper(
            activity?.intent?.getStringExtra(AD_ID)!!,
            activity?.intent?.getStringExtra(OTHER_PARTICIPANT_ID)!!
        )
    }

    /**
     * Read once per fragment instance; it decides which shipping section onViewCreated shows and
     * whether onResume imposes a default shipping service.
     */
    private val isSendingShippingRequestEnabled =
        FeatureMatrix.instance().isSendingShippingRequestEnabled

    private fun finishActivity() {
        // Posted sticky so a subscriber that registers after this call still receives the event
        // naming the closing activity.
        EventBus.getDefault().postSticky(FinishOverlayEvent(activity?.javaClass?.name))
        activity?.finish()
    }

    /**
     * Builds a fresh ShippingService from the current one's id, cost, carrierId and label only
     * when isShippingOptionSupported() is true; otherwise, or with no service set, the cost dialog
     * gets null.
     */
    private fun getSupportedShippingService(): ShippingService? {
        viewModel.shippingService.value?.let {
            if (it.isShippingOptionSupported()) {
                return ShippingService(it.id, it.cost, it.carrierId, it.label)
            }
        }
        return null
    }

    private fun hideKeyboard() {
        KeyboardUtils.hideSoftKeyboard(activity, true)
    }

    /**
     * Returns false for null as well as for pickup, so escrow stays disabled unless a real
     * non-pickup service is known.
     */
    private fun isNotPickup(shippingService: ShippingService?) =
        shippingService != null && !shippingService.isPickup()

    private fun observeData() {
        // SUCCESS recomputes the total because setAmountInfoBlock returns early until these
        // properties have loaded; ERROR closes the screen without showing a message.
        viewModel.paymentProperties.observe(this, Observer {
            it?.let {
                when (it.status) {
                    ResourceStatus.LOADING -> showProgress(true)
                    ResourceStatus.SUCCESS -> {
                        showProgress(false)
                        setAmountInfoBlock()
                    }
                    ResourceStatus.ERROR -> {
                        showProgress(false)
                        activity?.finish()
                    }
                }
            }
        })

        // Marks the explanation as seen right after showing it; showEscrowExplanationDialog itself
        // does nothing if properties have not loaded or a "GenericDialog" fragment already exists.
        viewModel.isEscrowExplanationNeeded.observe(this, Observer {
            if (it == true) {
                showEscrowExplanationDialog()
                viewModel.setEscrowExplanationSeen()
            }
        })

        viewModel.itemCost.observe(this, Observer {
            if (it != null) {
                setAmountInfoBlock()
            }
        })

        // The validation result is applied only once payment properties are available, since the
        // controller needs them to render the invalid-amount view.
        viewModel.highlightHelper.highlightAmount.observe(this, Observer { validationResult ->
            viewModel.paymentProperties.value?.data?.let {
                paymentRequestAmountController.updateInvalidAmountView(validationResult, it)
            }
        })

        viewModel.highlightHelper.highlightShipping.observe(this, Observer {
            shippingViewController.highlightNextStep(it)
        })

        // The total is recomputed even for a null service, which then contributes 0 shipping cost.
        viewModel.shippingService.observe(this, Observer {
            setAmountInfoBlock()
            if (it != null) {
                escrowSwitchController.enableEscrowView(isNotPickup(it))
                shippingViewController.setShippingService(it, viewModel.senderAddress.value)
            }
        })

        viewModel.senderAddress.observe(this, Observer {
            shippingViewController.setShippingService(viewModel.shippingService.value, it)
        })

        // The override observers let the view model rewrite the euro and cents fields; null values
        // are ignored.
        viewModel.overrideEuroComponentOfCost.observe(this, Observer {
            it?.let { paymentRequestAmountController.setEurosText(it) }
        })

        viewModel.overrideCentsComponentOfCost.observe(this, Observer {
            it?.let { paymentRequestAmountController.setCentsText(it) }
        })

        viewModel.enableCostView.observe(this, Observer {
            it?.let { paymentRequestAmountController.enableCostOfItemLayout(it) }
        })

        viewModel.shouldMoveToCents.observe(this, Observer {
            if (it == true) {
                paymentRequestAmountController.requestFocusForCentsView()
            }
        })

        viewModel.shouldMoveToEuros.observe(this, Observer {
            if (it == true) {
                paymentRequestAmountController.requestFocusForEurosView()
            }
        })

        // LOADING disables the confirm button so a second tap cannot submit again while the
        // request is running; both SUCCESS and ERROR re-enable it and call
        // onPaymentRequestSubmitted, but only SUCCESS closes the screen.
        viewModel.sendPaymentRequest.observe(this, Observer {
            it?.let {
                when (it.status) {
                    ResourceStatus.LOADING -> {
                        showProgress(true)
                        view!!.findViewById<TextView>(R.id.confirmAction).isEnabled = false
                        // When the euro component is the string "0", a "0" hint is added to the
                        // euros field.
                        if (viewModel.overrideEuroComponentOfCost.value == "0") {
                            paymentRequestAmountController.addHintToEurosEditText("0")
                        }
                        hideKeyboard()
                    }
                    ResourceStatus.SUCCESS -> {
                        showProgress(false)
                        view!!.findViewById<TextView>(R.id.confirmAction).isEnabled = true
                        viewModel.onPaymentRequestSubmitted()
                        trackEvent(GoogleAnalyticsEvents.PAYMENT_REQUEST_SUCCESS.value)
                        finishActivity()
                    }
                    ResourceStatus.ERROR -> {
                        showProgress(false)
                        view!!.findViewById<TextView>(R.id.confirmAction).isEnabled = true
                        viewModel.onPaymentRequestSubmitted()
                        trackEvent(GoogleAnalyticsEvents.PAYMENT_REQUEST_FAIL.value)
                        showSomethingWentWrong()
                    }
                }
            }
        })
    }

    /**
     * Pickup disables escrow, and the total drops the escrow fee because setAmountInfoBlock reads
     * the switch state.
     */
    private fun onPickupSelected() {
        viewModel.setShippingService(ShippingService.pickup())
        escrowSwitchController.enableEscrowView(false)
        setAmountInfoBlock()
    }

    private fun onPositiveButtonClick() {
        trackEvent(GoogleAnalyticsEvents.PAYMENT_REQUEST_ATTEMPT.value)
        viewModel.submitPaymentRequest(escrowSwitchController.isEscrowSwitchEnabled())
    }

    /**
     * Shipping uses ShippingService.dyi() as the service and re-enables the escrow view.
     */
    private fun onShippingSelected() {
        viewModel.setShippingService(ShippingService.dyi())
        escrowSwitchController.enableEscrowView(true)
        setAmountInfoBlock()
    }

    /**
     * Returns silently until both item cost and payment properties exist. Worked example: itemCost
     * 2000, bpPercentage 2.5, minServiceCost 75 and shipping cost 695 with escrow on give
     * escrowFee 50, a buyer fee of 125 and a total of 2820; with escrow off the total is 2770.
     */
    private fun setAmountInfoBlock() {
        val itemCost = viewModel.itemCost.value ?: return
        val paymentProperties = viewModel.paymentProperties.value?.data ?: return

        val isEscrowOn = escrowSwitchController.isEscrowSwitchEnabled()
        val escrowFee = (itemCost * paymentProperties.bpPercentage / 100).roundToLong()
        val buyerServiceFee = when (isEscrowOn) {
            true -> paymentProperties.minServiceCost + escrowFee
            else -> paymentProperties.minServiceCost
        }
        val shippingCost = viewModel.shippingService.value?.cost ?: 0

        val totalCost = itemCost + buyerServiceFee + shippingCost

        costSummaryController.setTotalPaymentCost(totalCost)
    }

    private fun setEscrowConditionsView() {
        // Builds a click listener from the escrow terms URL resource and hands it to
        // processLinkAnnotations for this text view.
        val textView = requireView().findViewById<TextView>(R.id.escrowConditionsTextView)
        val onLinkCustomClick =
            getClickListener(resources.getString(R.string.escrowTermsAndConditionsLinkUrl))
        processLinkAnnotations(textView, onLinkCustomClick)
    }

    private fun showEscrowExplanationDialog() {
        val explanation = viewModel.paymentProperties.value?.data ?: return
        val activity = activity ?: return

        // Looks up the "GenericDialog" tag so a dialog restored after rotation is not shown a
        // second time.
        val dialogAlreadyShown =
            activity.supportFragmentManager.findFragmentByTag("GenericDialog") as? EscrowExplanationDialog
        if (dialogAlreadyShown == null) {
            EscrowExplanationDialog.showWithMessage(
                explanation, R.string.iUnderstand, activity,
                EscrowExplanationRespondedEvent()
            )
        }
    }

    private fun showProgress(show: Boolean) {
        requireView().findViewById<ButteryProgressBar>(R.id.progressBar).visibility =
            if (show) View.VISIBLE else View.GONE
    }

    private fun showSomethingWentWrong() {
        Snackbar.make(
            requireView().findViewById(R.id.confirmAction),
            getString(R.string.somethingWentWrong),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    /**
     * Sets the escrow custom dimension to "1" or "0" before each event, so every tracked event
     * carries the switch state at that moment; category and label default to empty strings.
     */
    private fun trackEvent(name: String, category: String = "", label: String = "") {
        val escrowSwitchEnabled = escrowSwitchController.isEscrowSwitchEnabled()
        MpAnalyticsTracker.setCustomDimension(
            CustomDimension.PAYMENT_REQUEST_WITH_ESCROW,
            if (escrowSwitchEnabled) "1" else "0"
        )
        paymentAnalyticsHelper.trackEvent(name, category, label)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results and results without data are ignored for every request code, including
        // ones passed on to super.
        if (data == null || resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            MpRequestCode.SHIPPING_SERVICE -> {
                // The extra may be absent, so the cast allows null and the view model receives
                // null; isDiy is then called on that nullable value.
                val shippingService = data.getSerializableExtra("ShippingService") as ShippingService?
                viewModel.setShippingService(shippingService)
                if(shippingService.isDiy()) {
                    paymentAnalyticsHelper.trackEvent("P2PShippingDoItMyself")
                }
            }
            MpRequestCode.SELECT_ADDRESS -> {
                // The selected address and the list of remaining address ids are forwarded
                // separately; either extra may be missing.
                val remainingAddressessId = data.getIntegerArrayListExtra("SendRemainingAddressList")
                val userAddress = data.getSerializableExtra("SelectedAddress") as UserAddress?
                viewModel.setSenderAddress(userAddress)
                viewModel.onRemainingAddressReceived(remainingAddressessId)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCentsComponentChange(s: CharSequence, start: Int, before: Int, count: Int) {
        // Recomputes the total immediately after forwarding the keystroke; the itemCost observer
        // also recomputes whenever that value changes.
        viewModel.onCentsComponentChange(s, start, before, count)
        setAmountInfoBlock()
    }

    override fun onCostSummaryClicked() {
        // The title falls back to an empty string, but the dialog is skipped entirely if item cost
        // or payment properties are missing.
        val title = activity?.intent?.getStringExtra(AD_TITLE) ?: ""
        val imageUri = activity?.intent?.getStringExtra(AD_IMAGE_URI)
        val itemCost = viewModel.itemCost.value ?: return
        val paymentProperties = viewModel.paymentProperties.value?.data ?: return

        costSummaryController.showCostDialogFragment(
            title,
            imageUri,
            itemCost,
            escrowSwitchController.isEscrowSwitchEnabled(),
            paymentProperties,
            getSupportedShippingService()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.make_payment_request, container, false)
    }

    override fun onEscrowChecked(isChecked: Boolean) {
        // The view model is told about the change, while the total is taken from the switch state.
        viewModel.setEscrowOn(isChecked)
        setAmountInfoBlock()
    }

    override fun onEuroComponentChange(s: CharSequence, start: Int, before: Int, count: Int) {
        viewModel.onEuroComponentChange(s, start, before, count)
        setAmountInfoBlock()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the thumb is hidden each time while the initial proposal had
        // escrow selected.
        if (viewModel.isEscrowInitiallySelected) {
            escrowSwitchController.hideThumb()
        }
        // if shipping request is not enabled, we should set default shipping values
        if (!isSendingShippingRequestEnabled) {
            // Each resume re-derives the service from the radio state: shipment checked gives
            // "UnknownId" with escrow enabled, and pickup gives "PickupId" with escrow disabled.
            val isShipping = requireView().findViewById<RadioButton>(R.id.shipmentView).isChecked
            escrowSwitchController.enableEscrowView(isShipping)
            val id =
                if (requireView().findViewById<RadioButton>(R.id.shipmentView).isChecked) "UnknownId" else "PickupId"
            viewModel.setShippingService(
                ShippingService(id)
            )
        }
        setAmountInfoBlock()
    }


    /**
     * Controllers are created first because the listeners and observers registered at the end call
     * into them. The shipping controller is seeded with whatever service and address the view
     * model already holds, which matters after recreation.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        escrowSwitchController = EscrowSwitchController(view, activity!!, true, this)

        shippingViewController =
            PaymentRequestShippingViewController(
                view,
                this,
                initialPaymentProposal,
                isSendingShippingRequestEnabled
            ).apply {
                setShippingService(viewModel.shippingService.value, viewModel.senderAddress.value)
            }

        costSummaryController = PaymentCostSummaryController(view, true, activity!!, this)

        paymentRequestAmountController = PaymentRequestAmountController(
            view, activity!!, true,
            initialPaymentProposal?.let { it.itemCost } ?: 0L, this
        )

        // Seeding and the start event happen only on first creation; after recreation the restored
        // radio and switch states are kept.
        if (savedInstanceState == null) {
            trackEvent(GoogleAnalyticsEvents.PAYMENT_REQUEST_START.value)
            if (initialPaymentProposal != null) {
                with(initialPaymentProposal!!) {
                    val isShipping = isShipping()
                    view.findViewById<RadioButton>(R.id.shipmentView).isChecked = isShipping
                    view.findViewById<RadioButton>(R.id.pickupView).isChecked = !isShipping
                    escrowSwitchController.setEscrowChecked(withEscrow)
                    escrowSwitchController.enableEscrowView(isShipping)
                    viewModel.setEscrowOn(withEscrow)
                    // Uses the proposal's own shipping service if present, else pickup for a
                    // pickup proposal, else null.
                    viewModel.setShippingService(
                        shipping?.service ?: if (this.isPickup()) ShippingService.pickup() else null
                    )
                }
            } else {
                view.findViewById<RadioButton>(R.id.shipmentView).isChecked = true
                view.findViewById<RadioButton>(R.id.pickupView).isChecked = false
            }
        }

        // Set listeners
        view.findViewById<RadioButton>(R.id.shipmentView).setOnClickListener { onShippingSelected() }

        view.findViewById<RadioButton>(R.id.pickupView).setOnClickListener { onPickupSelected() }

        requireView().findViewById<TextView>(R.id.confirmAction)
            .setOnClickListener { onPositiveButtonClick() }

        setEscrowConditionsView()

        // Exactly one of the two shipping sections is visible: the request view when the feature
        // is on, the shipping/pickup radio group when it is off.
        requireView().findViewById<View>(R.id.shippingPickupSelectionView).visibility =
            if (isSendingShippingRequestEnabled) View.GONE else View.VISIBLE
        requireView().findViewById<View>(R.id.shippingRequestView).visibility =
            if (isSendingShippingRequestEnabled) View.VISIBLE else View.GONE
        observeData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Keys for the extras the hosting activity's intent supplies to this fragment.
     */
    companion object {

        const val TAG = "MakePaymentRequestFragment"

        const val INIT_PAYMENT_PROPOSAL = "initialPaymentProposal"

        const val AD_TITLE = "adTitle"
        const val AD_IMAGE_URI = "adImageUri"
        const val AD_ID = "adId"

        const val OTHER_PARTICIPANT_ID = "otherParticipantId"
    }
}
