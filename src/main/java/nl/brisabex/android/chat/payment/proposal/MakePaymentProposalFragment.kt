/*
 * Lets the user compose a payment proposal for a chat conversation: it reads the conversation, ad
 * and participant ids and an optional starting proposal from the hosting activity's intent. It
 * wires the amount, escrow, delivery and confirm controllers so that user input goes to a
 * fragment-scoped view model. The view model's LiveData comes back through observers that update
 * those controllers, toggle the progress bar, and close the activity on success or when loading
 * fails. Shipping selection leaves through startActivityForResult and returns through
 * onActivityResult into the same view model. The controllers are assigned in onViewCreated before
 * observeData subscribes, because every observer writes to them.
 */
package nl.brisabex.android.chat.payment.proposal

import nl.brisabex.android.datamodel.MpRequestCode
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import de.greenrobot.event.EventBus
import nl.brisabex.android.R
import nl.brisabex.android.chat.payment.EscrowExplanationDialog
import nl.brisabex.android.chat.payment.PaymentAnalyticsHelper
import nl.brisabex.android.chat.payment.view.EscrowSwitchController
import nl.brisabex.android.chat.payment.view.PaymentRequestAmountController
import nl.brisabex.android.config.FeatureMatrix
import nl.brisabex.android.datamodel.chat.payment.DeliveryMethod
import nl.brisabex.android.datamodel.chat.payment.PaymentProposal
import nl.brisabex.android.datamodel.chat.payment.itemCost
import com.evtetec.android.core.eventbus.FinishOverlayEvent
import nl.brisabex.android.event.app.chat.payment.EscrowExplanationRespondedEvent
import nl.brisabex.android.fragment.MpFragment
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import nl.brisabex.android.shipping.model.ShippingService
import nl.brisabex.android.shipping.model.isDiy
import nl.brisabex.android.shipping.model.isPickup
import nl.brisabex.android.shipping.services.ShippingOptionSelectorActivity
import com.evtetec.android.core.ui.view.ButteryProgressBar
import nl.brisabex.android.utils.KeyboardUtils
import nl.brisabex.android.utils.analytics.CustomDimension
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

class MakePaymentProposalFragment : MpFragment() {

    /**
     * Read once when the fragment is constructed; it picks the delivery controller type and
     * decides whether the DIY fallback service can apply.
     */
    private val isShippingEnabled = FeatureMatrix.instance().isSendingShippingRequestEnabled

    /**
     * Created on first access and scoped to this fragment. The hosting activity's intent must
     * carry conversationId, or the !! throws a NullPointerException at that moment.
     */
    private val viewModel: MakePaymentProposalViewModel by lazy {
        val conversationId = activity?.intent?.getStringExtra("conversationId")!!
        val modelFactory = MakePaymentProposalViewModelFactory(conversationId)
        ViewModelProviders.of(this, modelFactory)[MakePaymentProposalViewModel::class.java]
    }

    /**
     * Also lazy: the first tracked event needs both adId and otherParticipantId in the activity
     * intent, or the !! throws.
     */
    private val paymentAnalyticsHelper: PaymentAnalyticsHelper by lazy {
        val adId = activity?.intent?.getStringExtra("adId")!!
        val otherParticipantId = activity?.intent?.getStringExtra("otherParticipantId")!!
        PaymentAnalyticsHelper(adId, otherParticipantId)
    }

    /**
     * Passes the raw TextWatcher arguments through unchanged. The view model parses them and
     * pushes corrected text and focus moves back through the override and shouldMoveTo observers.
     */
    private val amountChangeListener = object : PaymentRequestAmountController.AmountChangeListener {
        override fun onEuroComponentChange(value: CharSequence, start: Int, before: Int, count: Int) {
            viewModel.onEuroComponentChange(value, start, before, count)
        }

        override fun onCentsComponentChange(value: CharSequence, start: Int, before: Int, count: Int) {
            viewModel.onCentsComponentChange(value, start, before, count)
        }
    }

    private val escrowSwitchListener = object : EscrowSwitchController.EscrowSwitchClickListener {
        override fun onEscrowChecked(checked: Boolean) {
            viewModel.setEscrowOn(checked)
        }
    }

    /**
     * Only used when the shipping feature is off; it maps the two fallback choices to the DIY and
     * pickup services.
     */
    private val fallbackDeliveryCallback = object : NoShippingDeliveryViewControllerImpl.FallbackDeliverySelectedCallback {
        override fun onDeliverySelected() {
            viewModel.setShippingService(ShippingService.dyi())
        }

        override fun onPickupSelected() {
            viewModel.setShippingService(ShippingService.pickup())
        }
    }

    /**
     * Unlike the lazy analytics helper, this passes adId and otherParticipantId as nullable
     * values, and it does nothing if the fragment is no longer attached to an activity.
     */
    private val openSelectShippingCallback = object : ShippingDeliveryViewControllerImpl.OpenSelectShippingCallback {
        override fun openShippingSelection(isShippingByDefault: Boolean) {
            activity?.let {
                val intent = ShippingOptionSelectorActivity.getLaunchIntent(
                        it,
                        isShippingByDefault,
                        it.intent?.getStringExtra("adId"),
                        it.intent?.getStringExtra("otherParticipantId"),
                        true)
                // The request code must match the branch in onActivityResult, or the selected
                // service is never applied.
                startActivityForResult(intent, MpRequestCode.SHIPPING_SERVICE)
            }
        }
    }

    /**
     * These are assigned in onViewCreated; the observers in observeData dereference them, so
     * observeData must run after all four are set.
     */
    private lateinit var amountController: PaymentRequestAmountController
    private lateinit var escrowSwitchController: EscrowSwitchController
    private lateinit var deliveryController: DeliveryViewController
    private lateinit var confirmActionController: PaymentProposalConfirmActionController

    /**
     * The choice follows isShippingEnabled, so the feature flag value at construction fixes the
     * delivery UI for this fragment's lifetime.
     */
    private fun getDeliveryController(view: View): DeliveryViewController {
        return if (isShippingEnabled) {
            ShippingDeliveryViewControllerImpl(view, openSelectShippingCallback)
        } else {
            NoShippingDeliveryViewControllerImpl(view, fallbackDeliveryCallback)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null proposal means a fresh one: the amount starts at 0, escrow starts off, and the
        // service comes from fallbackShippingService, which is then null.
        val initPaymentProposal = activity?.intent?.getSerializableExtra("initPaymentProposal") as PaymentProposal?

        escrowSwitchController = EscrowSwitchController(view, activity!!, false, escrowSwitchListener)
        amountController = PaymentRequestAmountController(view, activity!!, false,
                initPaymentProposal?.itemCost ?: 0, amountChangeListener)
        deliveryController = getDeliveryController(view)
        // A tap submits first and then records the attempt; the outcome arrives later through the
        // paymentProposalMessage observer.
        confirmActionController = PaymentProposalConfirmActionController(requireView().findViewById(R.id.confirmAction)) {
            viewModel.submitPaymentProposal()
            paymentAnalyticsHelper.trackEvent(PaymentAnalyticsHelper.PaymentProposalAction.P2PPaymentProposalAttempt.name)
        }

        // Seeding only happens on first creation, so a recreated fragment does not overwrite
        // values the view model already holds.
        if (savedInstanceState == null) {
            val escrowSelected = initPaymentProposal?.withEscrow?: false
            // For example, a proposal with no shipping service, a deliveryMethod of SHIPPING and
            // the feature off gets the DIY service; every other case without a service gets null.
            val shippingService = initPaymentProposal?.shipping?.service ?: fallbackShippingService(initPaymentProposal)
            viewModel.setShippingService(shippingService)
            viewModel.escrowInitiallySelected = escrowSelected
            escrowSwitchController.setEscrowChecked(escrowSelected)
        }

        // This runs on every view creation, including recreation, so the thumb is hidden again
        // from the flag the view model keeps.
        if (viewModel.escrowInitiallySelected) {
            escrowSwitchController.hideThumb()
        }

        observeData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.make_payment_proposal_new, container, false)
    }

    /**
     * Results are handled only when they are RESULT_OK with non-null data. Other request codes
     * reach super only under that same condition.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null && resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                MpRequestCode.SHIPPING_SERVICE -> {
                    // If the extra is missing, newService is null and is still passed to the view
                    // model.
                    val newService = data.getSerializableExtra("ShippingService") as ShippingService?
                    viewModel.setShippingService(newService)
                    if (newService.isDiy()) {
                        paymentAnalyticsHelper.trackEvent("P2PShippingDoItMyself")
                    }
                }
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeData() {
        // The view model is told the explanation was seen right after the dialog is requested.
        viewModel.isEscrowExplanationNeeded.observe(this, Observer {
            if (it == true) {
                showEscrowExplanationDialog()
                viewModel.setEscrowExplanationSeen()
            }
        })
        // A loading error closes the activity, because amount validation and the escrow dialog
        // both need the loaded payment properties.
        viewModel.paymentProperties.observe(this, Observer { resource ->
            resource?.let {
                when (it.status) {
                    ResourceStatus.LOADING -> {
                        showProgressBar(true)
                    }
                    ResourceStatus.SUCCESS -> {
                        showProgressBar(false)
                    }
                    ResourceStatus.ERROR -> {
                        showProgressBar(false)
                        activity?.finish()
                    }
                }
            }
        })
        viewModel.costInfo.observe(this, Observer { costInfo ->
            costInfo ?: return@Observer
            escrowSwitchController.updateEscrowCost(costInfo.escrowCostCents, costInfo.escrowPercentage, costInfo.escrowApplicable)
            confirmActionController.updateText(costInfo.itemCost, costInfo.total)
        })
        // Nothing happens until payment properties have loaded, because the invalid-amount view
        // needs them alongside the validation result.
        viewModel.highlightHelper.highlightAmount.observe(this, Observer { validationResult ->
            amountController.updateInvalidAmountView(validationResult, viewModel.paymentProperties.value?.data?: return@Observer)
        })
        viewModel.highlightHelper.highlightShipping.observe(this, Observer {
            deliveryController.highlight(it)
        })
        // Escrow is enabled only when a service is set and it is not pickup; a null service
        // disables it through isNotPickup.
        viewModel.shippingService.observe(this, Observer {
            escrowSwitchController.enableEscrowView(isNotPickup())
            deliveryController.setShippingService(it)
        })
        // While submitting, the confirm button is disabled so another tap cannot send a second
        // proposal. A euro override of "0" is also shown as a hint in the euros field.
        viewModel.paymentProposalMessage.observe(this, Observer { resource ->
            resource?.let {
                when (it.status) {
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
                        paymentAnalyticsHelper.trackEvent(PaymentAnalyticsHelper.PaymentProposalAction.P2PPaymentProposalSuccess.name)
                        // Records "1" or "0" from the current switch state before finishActivity
                        // closes the screen.
                        MpAnalyticsTracker.setCustomDimension(CustomDimension.PAYMENT_REQUEST_WITH_ESCROW, if (escrowSwitchController.isEscrowSwitchEnabled()) "1" else "0")

                        finishActivity()
                    }
                    ResourceStatus.ERROR -> {
                        showProgressBar(false)
                        confirmActionController.enable(true)
                        paymentAnalyticsHelper.trackEvent(PaymentAnalyticsHelper.PaymentProposalAction.P2PPaymentProposalFail.name)
                        showError()
                    }
                }
            }
        })
        // Null values are skipped, so the field keeps whatever the user typed.
        viewModel.overrideEuroComponentOfCost.observe(this, Observer { value ->
            value?.let { amountController.setEurosText(it) }
        })
        viewModel.overrideCentsComponentOfCost.observe(this, Observer { value ->
            value?.let { amountController.setCentsText(it) }
        })
        viewModel.shouldMoveToCents.observe(this, Observer {
            if (it == true) {
                amountController.requestFocusForCentsView()
            }
        })
        viewModel.shouldMoveToEuros.observe(this, Observer {
            if (it == true) {
                amountController.requestFocusForEurosView()
            }
        })
    }

    private fun showError() {
        Snackbar.make(requireView().findViewById<TextView>(R.id.confirmAction), getString(R.string.somethingWentWrong), Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Returns DIY only when the shipping feature is off and the proposal's delivery method is
     * SHIPPING; a null proposal yields null.
     */
    private fun fallbackShippingService(proposal: PaymentProposal?): ShippingService? {
        val shippingService = ShippingService.dyi()
        return if (!isShippingEnabled && proposal?.deliveryMethod == DeliveryMethod.SHIPPING) {
            shippingService
        } else {
            null
        }
    }

    private fun showEscrowExplanationDialog() {
        // Returns without showing anything if payment properties have not loaded, because the
        // dialog message is built from them.
        val paymentProperties = viewModel.paymentProperties.value?.data ?: return
        activity?.let {
            val existingEscrowDialog = it.supportFragmentManager.findFragmentByTag("GenericDialog")
            // The lookup uses the "GenericDialog" tag, so a second explanation request while one
            // is open is ignored.
            if (existingEscrowDialog !is EscrowExplanationDialog) { // Only show the dialog if it isn't shown already
                EscrowExplanationDialog.showWithMessage(
                        paymentProperties,
                        R.string.iUnderstand, it,
                        EscrowExplanationRespondedEvent())
            }
        }
    }

    private fun isNotPickup(): Boolean{
        // Returns false while no shipping service has been chosen.
        return viewModel.shippingService.value?.let{ !it.isPickup() }?:false
    }

    private fun finishActivity() {
        // The event is posted sticky with this activity's class name, so subscribers that register
        // after it is posted still receive it.
        EventBus.getDefault().postSticky(FinishOverlayEvent(activity?.javaClass?.name))
        activity?.finish()
    }

    private fun hideKeyboard() {
        KeyboardUtils.hideSoftKeyboard(activity, true)
    }

    private fun showProgressBar(show: Boolean) {
        // requireView throws if this runs while the fragment has no view.
        requireView().findViewById<ButteryProgressBar>(R.id.progressBar).apply {
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    companion object {
        const val TAG = "MakePaymentProposalFragmentNew"
    }
}
