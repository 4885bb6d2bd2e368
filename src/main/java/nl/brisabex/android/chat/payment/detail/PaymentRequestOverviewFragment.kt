/*
 * Shows one payment request from a chat conversation to either the buyer or the seller: an item
 * cost summary, the shipping address, escrow help links, a status block with title, description
 * and an optional action button, and a three-step escrow progress indicator. The fragment is the
 * view half of a presenter contract. It builds the presenter in onCreate from the serialized
 * payment request and conversation, and the presenter then calls the show methods here once the
 * layout exists. The role (from conversation.amIBuyer()), the request status and the dispute
 * status together pick exactly one status screen. User actions go back to the presenter: marking
 * as shipped, opening a dispute, and releasing money through a dialog whose answer returns as a
 * ReleaseMoneyActionEvent.
 */
package nl.brisabex.android.chat.payment.detail

import nl.brisabex.android.datamodel.MpRequestCode
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.tolstykh.textviewrichdrawable.VectorTextView

import de.greenrobot.event.EventBus

import nl.brisabex.android.R
import nl.brisabex.android.activity.search.LrpActivity as AdSearchResultsActivity
import nl.brisabex.android.activity.vip.SingleVipFragmentActivity
import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.chat.payment.ReleaseMoneyToSellerDialog
import nl.brisabex.android.chat.payment.dispute.DisputeFormActivity
import nl.brisabex.android.chat.payment.dispute.OpenDisputeActivity
import nl.brisabex.android.chat.payment.view.ItemCostViewController
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.payment.Dispute
import nl.brisabex.android.datamodel.chat.payment.Escrow
import nl.brisabex.android.datamodel.chat.payment.PaymentRequest
import nl.brisabex.android.datamodel.chat.payment.Shipping
import nl.brisabex.android.event.app.chat.payment.ReleaseMoneyActionEvent
import nl.brisabex.android.fragment.MpFragment
import com.evtetec.android.core.ui.view.ButteryProgressBar
import nl.brisabex.android.utils.BrowserUtils
import nl.brisabex.android.utils.DateFormatter
import nl.brisabex.android.utils.htmlFormat
import nl.brisabex.android.utils.MultiScreenHelper
import com.evtetec.android.core.ui.ext.setBackgroundResourceAndResetPadding
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

/**
 * Presenter-facing view: every override below that starts with show or open is called by the
 * presenter, and the private helpers only change views inside the inflated layout, so they must
 * not run before onViewCreated or after onDestroyView.
 */
class PaymentRequestOverviewFragment : MpFragment(), PaymentRequestOverviewContract.View {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException, so
     * every lifecycle method below depends on onCreate having run first.
     */
    private lateinit var presenter: PaymentRequestOverviewContract.Presenter

    override fun getPresenter() = presenter

    override fun setPresenter(presenter: PaymentRequestOverviewContract.Presenter) {
        this.presenter = presenter
    }

    /**
     * Reports attachment through isAdded, so the presenter can check whether the fragment still
     * belongs to an activity before it calls back.
     */
    override fun isActive() = isAdded

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation the request comes from the activity intent. After recreation it comes
        // from the saved state, which holds presenter.paymentRequest as it was in
        // onSaveInstanceState, so changes the presenter made to it are kept. In both cases a
        // missing value makes the non-null cast throw.
        val paymentRequest = if (savedInstanceState == null) {
            activity?.intent?.getSerializableExtra(PAYMENT_REQUEST) as PaymentRequest
        } else {
            savedInstanceState.getSerializable(PAYMENT_REQUEST) as PaymentRequest
        }

        // The conversation is always read from the intent and never saved, under the same
        // "conversation" key that openDisputeScreen uses when it passes the conversation on. A
        // missing extra makes the cast throw.
        val conversation = activity?.intent?.getSerializableExtra("conversation") as Conversation
        // This replaces any presenter given earlier through setPresenter, so the fragment always
        // works with a presenter bound to this exact request and conversation.
        presenter = PaymentRequestOverviewPresenter(
            ApiProvider.getInstance().mergedApi, this, paymentRequest, conversation
        )
        // Without this call the fragment gets no onCreateOptionsMenu or onOptionsItemSelected
        // callbacks, and the two menu entries would never appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.payment_request_overview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after inflation because every show method reaches its views through requireView(),
        // which throws while no view exists.
        presenter.showPaymentOverviewComponents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.payment_overview_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Returns true for the two handled items to consume the click. Any other id goes to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.adDescription -> {
                openVip(presenter.conversation)
                true
            }
            R.id.userInfo -> {
                openUserPage(presenter.conversation)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same PAYMENT_REQUEST key that onCreate reads back, so a recreated
        // fragment restores the presenter's current copy.
        outState.putSerializable(PAYMENT_REQUEST, presenter.paymentRequest)
    }

    private fun openUserPage(conversation: Conversation) {
        // The other participant is treated as the seller. A null id opens nothing. activity!!
        // throws if the fragment has already been detached.
        val sellerId: String? = conversation.otherParticipantId
        if (sellerId != null) {
            activity!!.startActivity(AdSearchResultsActivity.startNewSearchForSeller(sellerId, requireActivity()))
        }
    }

    private fun openVip(conversation: Conversation) {
        // A null or empty item id opens nothing. Otherwise the item page opens with the ad title,
        // and the last three arguments are passed as null.
        if (!TextUtils.isEmpty(conversation.itemId)) {
            SingleVipFragmentActivity.startVipActivityForItemAndTitle(
                requireActivity(), conversation.itemId, conversation.adTitle, null, null, null)
        }
    }

    /**
     * Does nothing unless shipping, its receiver address and a non-empty formatted address are all
     * present. The same text goes into the lower address block and into the top text view.
     * Visibility of the top view is handled elsewhere: initTopEscrowViewsVisibility hides it and
     * showSellerReservedStateWhenNoDispute shows it.
     */
    override fun showShippingAddress() {
        val shipping = presenter.paymentRequest.shipping
        shipping?.receiverAddress?.apply {
            val buyerAddress = completeAddressWithNameAndCompany()
            if (buyerAddress.isNotEmpty()) {
                requireView().findViewById<TextView>(R.id.shippingAddressTitleView).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.shippingAddressTextView).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.shippingAddressDivider).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.shippingAddressTextView).text = buyerAddress
                requireView().findViewById<VectorTextView>(R.id.shippingAddressTopTextView).text = buyerAddress
            }
        }
    }

    override fun showPaymentCostInfo() {
        val escrow = presenter.paymentRequest.escrow
        // The money counts as on hold only when an escrow exists, its cost is above zero and the
        // request is not yet PAID. Example: cost 150 with status RESERVED gives ON_HOLD, while the
        // same cost with status PAID, or no escrow at all, gives PAID.
        val showOnHoldStatus = escrow != null
                && escrow.cost > 0
                && presenter.paymentRequest.status != "PAID"
        // A missing escrow passes a cost of 0 and a percentage of 0.0. A missing ad title falls
        // back to the ad-removed text. costs.service!! throws when the request has no service
        // costs.
        val itemCostView = ItemCostViewController(
            requireView().findViewById(R.id.itemCostComponentView),
            presenter.conversation.amIBuyer(),
            if (showOnHoldStatus) ItemCostViewController.PaymentStatus.ON_HOLD else ItemCostViewController.PaymentStatus.PAID,
            if (TextUtils.isEmpty(presenter.conversation.adTitle)) getString(R.string.chatAdRemoved) else presenter.conversation.adTitle,
            presenter.conversation.displayImage,
            presenter.paymentRequest.costs.item,
            presenter.paymentRequest.costs.service!!.buyer,
            (escrow?.cost ?: 0).toLong(),
            escrow?.costPercentage ?: 0.0,
            presenter.paymentRequest.shippingService
        )
        itemCostView.setItemCostView()
    }

    override fun showEscrowInformation() {
        val escrow = presenter.paymentRequest.escrow
        // Escrow details appear only for an escrow whose cost is above zero. The divider shows
        // only when a non-empty address is shown above and the request is not PAID. The help link
        // is hidden once the request is paid, and when tapped it opens the buyer or seller
        // guarantee page.
        if (escrow != null && escrow.cost > 0) {
            val isPaid = presenter.paymentRequest.status == "PAID"
            presenter.paymentRequest.shipping?.let {
                if (it.receiverAddress?.completeAddressWithNameAndCompany()?.isNotEmpty() == true
                    && !isPaid) {
                    requireView().findViewById<View>(R.id.escrowDivider).visibility = View.VISIBLE
                }
            }
            requireView().findViewById<VectorTextView>(R.id.escrowHelpLink).visibility =
                if (isPaid) View.GONE else View.VISIBLE
            requireView().findViewById<VectorTextView>(R.id.escrowHelpLink).setOnClickListener {

                BrowserUtils.openUrlInChromeTab(
                    getString(
                        if (presenter.conversation.amIBuyer()) R.string.escrowShippingGuaranteeLinkBuyer
                        else R.string.escrowShippingGuaranteeLinkSeller
                    )
                )
            }
        }
    }

    /**
     * The refund explanation is only ever switched on here and never hidden again. forBuyer
     * chooses which of the two texts is shown.
     */
    private fun setShippingRefundStatus(forBuyer: Boolean) {
        requireView().findViewById<TextView>(R.id.shippingRefundExplanationView).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.shippingRefundExplanationView).text =
            getString(if (forBuyer) R.string.shippingRefundExplanationBuyer else R.string.shippingRefundExplanationSeller)
    }

    /**
     * Buyer decision table. The no-dispute cases come first, then the dispute cases, so the branch
     * order decides the screen. Example: RESERVED with dispute status PENDING skips the first
     * three branches and lands on the ongoing view. A status outside RESERVED, PAID, CHARGEBACK
     * and REFUNDED matches no branch, and the status block stays hidden after the reset.
     */
    @Suppress("MagicNumber")
    override fun showPaymentRequestActionViewsForBuyer() {
        presenter.paymentRequest.let { request ->

            if (request.escrow != null) {
                initTopEscrowViewsVisibility()

                // This runs before the dispute fields are read below, so any change it makes to
                // the request's dispute is used to choose the screen.
                if (presenter.shouldUpdatePaymentRequest()) {
                    presenter.updateDisputeStatusFromCache()
                }

                val dispute: Dispute? = request.escrow?.dispute
                val disputeStatus: String? = dispute?.status
                // A dispute counts only if it has a non-empty status. A dispute object whose
                // status is null or empty takes the no-dispute branches.
                val hasDispute: Boolean = hasDispute(request.escrow)
                // A request without shipping is treated as not shipped.
                val isShipped: Boolean = request.shipping?.isShipped ?: false
                if (request.status == "RESERVED" && !hasDispute) {
                    showBuyerReservedStateWhenNoDispute(isShipped)
                } else if (request.status == "PAID" && !hasDispute) {
                    showBuyerPaidStateWhenNoDispute()
                } else if ((request.status == "CHARGEBACK" || request.status == "REFUNDED") && !hasDispute) {
                    showBuyerChargebackStateWhenNoDispute()
                } else if (request.status == "RESERVED" && disputeStatus == "CREATED") {
                    // dispute cannot be null here, because disputeStatus was read from it and
                    // equals CREATED. Its creation date is shown in the description.
                    showBuyerReservedStateWhenDisputeIsCreated(dispute!!)
                } else if (request.status == "RESERVED"
                    && (disputeStatus == "PENDING" || disputeStatus == "ON_HOLD")) {
                    showBuyerReservedStateWhenDisputeIsOngoing()
                } else if (request.status == "RESERVED") {
                    // Any other dispute status falls back to the ongoing dispute view.
                    showBuyerReservedStateWhenDisputeIsOngoing()
                } else if (request.status == "PAID" && hasDispute) {
                    showBuyerPaidStateWhenDispute()
                } else if ((request.status == "CHARGEBACK" || request.status == "REFUNDED") && hasDispute) {
                    showBuyerChargebackStateWhenDispute()
                }

                // The progress steps are drawn only without a dispute. When a dispute exists, they
                // keep whatever state they had before.
                if (!hasDispute) {
                    updateEscrowStatus(request.status, isShipped)
                }
            }

            val shipping: Shipping? = request.shipping
            // The refund explanation depends only on shipping, so it can appear even when there is
            // no escrow.
            if (shipping != null && shipping.isPaymentRefunded()) {
                setShippingRefundStatus(true)
            }
        }
    }

    @Suppress("MagicNumber")
    override fun showPaymentRequestActionViewsForSeller() {
        presenter.paymentRequest.let { request ->
            if (request.escrow != null && request.shipping != null) {
                initTopEscrowViewsVisibility()

                val dispute = request.escrow?.dispute
                val disputeStatus = dispute?.status
                val hasDispute = hasDispute(request.escrow)

                if (request.status == "RESERVED" && !hasDispute) {
                    // shipping!! cannot fail here, because the enclosing condition already
                    // required shipping to be non-null.
                    showSellerReservedStateWhenNoDispute(request.shipping!!)
                } else if (request.status == "PAID" && !hasDispute) {
                    showSellerPaidStateWhenNoDispute()
                } else if ((request.status == "CHARGEBACK"
                        || request.status == "REFUNDED") && !hasDispute) {
                    showSellerChargebackStateWhenNoDispute()
                } else if (request.status == "RESERVED"
                    && (disputeStatus == "CREATED"
                        || disputeStatus == "PENDING")) {
                    showSellerReservedStateWhenDisputeIsCreated()
                } else if (request.status == "RESERVED"
                    && disputeStatus == "ON_HOLD") {
                    showSellerReservedStateWhenDisputeInfoIsNeeded()
                } else if (request.status == "RESERVED") {
                    // Any other dispute status falls back to the dispute created view.
                    showSellerReservedStateWhenDisputeIsCreated()
                } else if (request.status == "PAID") {
                    showSellerPaidStateWhenDispute()
                } else if (request.status == "CHARGEBACK"
                    || request.status == "REFUNDED") {
                    showSellerChargebackStateWhenDispute()
                }

                if (!hasDispute) {
                    updateEscrowStatus(request.status, request.shipping!!.isShipped)
                }
            } else if (request.escrow == null && request.status == "PAID") {
                showSellerPaidStateWhenNoEscrow()
            }

            request.shipping?.apply { if (isPaymentRefunded()) setShippingRefundStatus(false) }
        }
    }

    /**
     * Hides every top escrow view so that each state method starts from a blank state and turns on
     * only what it needs. Otherwise views left from an earlier state could stay visible when these
     * methods run again.
     */
    private fun initTopEscrowViewsVisibility() {
        requireView().findViewById<LinearLayout>(R.id.dealSuccessView).visibility = View.GONE
        requireView().findViewById<VectorTextView>(R.id.shippingAddressTopTextView).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.trackAndTraceUseView).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.statusActionView).visibility = View.GONE
        requireView().findViewById<View>(R.id.productNotReceivedHeaderView).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.productNotReceivedLinkView).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.productNotReceivedLinkIcon).visibility = View.GONE
    }

    /**
     * The return inside apply leaves hasDispute itself with the result. Example: escrow present,
     * dispute present, status "PENDING" gives true. Status "" or null, a missing dispute, or a
     * missing escrow falls through to false.
     */
    private fun hasDispute(escrow: Escrow?): Boolean {
        escrow?.apply {
            val dispute = dispute
            dispute?.apply { return dispute.status?.isNotEmpty() == true }
        }
        return false
    }

    // ---------------------------------------------------------------------------------------------
    // Disputes and Chargeback status views
    // ---------------------------------------------------------------------------------------------
    private fun showBuyerPaidStateWhenDispute() {
        setActionViewValues(R.string.disputeLost, R.string.disputeLostDescriptionInBuyerScreen)
    }

    private fun showBuyerPaidStateWhenNoDispute() {
        // Shows the deal-success banner in addition to the status texts, just as the seller's paid
        // state does.
        setActionViewValues(R.string.haveFunWithYourPurchase, R.string.paymentCompleteDescriptionForBuyer)

        requireView().findViewById<LinearLayout>(R.id.dealSuccessView).visibility = View.VISIBLE
    }

    private fun showBuyerChargebackStateWhenDispute() {
        setActionViewValues(R.string.disputeWon, R.string.disputeWonDescriptionInBuyerScreen)
    }

    private fun showBuyerChargebackStateWhenNoDispute() {
        setActionViewValues(R.string.paymentOverviewChargebackTitleForBuyer,
            R.string.paymentOverviewChargebackInfoForBuyer)
    }

    private fun showBuyerReservedStateWhenDisputeIsCreated(dispute: Dispute) {
        // The formatted creation date fills the placeholder in the description. A null date passes
        // null, and setActionViewValues then uses the description without the date.
        setActionViewValues(
            R.string.disputeCreated,
            R.string.disputeCreatedDescriptionForBuyer,
            dispute.creationDate?.let { DateFormatter.getFormattedBigDateInDutch(it) }
        )
    }

    private fun showSellerPaidStateWhenDispute() {
        setActionViewValues(R.string.disputeWon, R.string.disputeWonDescriptionInSellerScreen)
    }

    private fun showSellerPaidStateWhenNoDispute() {
        setActionViewValues(R.string.buyerReceivedShipment, R.string.waitForMoney)

        requireView().findViewById<LinearLayout>(R.id.dealSuccessView).visibility = View.VISIBLE
    }

    private fun showSellerPaidStateWhenNoEscrow() {
        // This state does not go through setActionViewValues, so no action button or
        // shipping-guarantee link is changed. Only the title, the description and a link to the
        // seller money-info page become visible.
        requireView().findViewById<TextView>(R.id.statusActionTitleView).apply {
            visibility = View.VISIBLE
            text = getString(R.string.whenWillIReceiveMoney)
        }
        requireView().findViewById<TextView>(R.id.statusDescriptionView).apply {
            visibility = View.VISIBLE
            text = getText(R.string.whenWIllIReceiveMoneyExplanation).htmlFormat()
        }
        requireView().findViewById<TextView>(R.id.whereIsMyMoneyView).apply {
            visibility = View.VISIBLE
            setOnClickListener { BrowserUtils.openUrlInChromeTab(getString(R.string.paymentSuccessForSellerMoreInfoLink)) }
        }
    }

    private fun showSellerChargebackStateWhenDispute() {
        setActionViewValues(R.string.disputeLost, R.string.disputeLostDescriptionInSellerScreen)
    }

    private fun showSellerChargebackStateWhenNoDispute() {
        setActionViewValues(R.string.paymentStatusChargebackTitleForSeller,
            R.string.paymentOverviewChargebackInfoForSeller)
    }

    private fun showSellerReservedStateWhenDisputeInfoIsNeeded() {
        // The only state that gives the action button a different background, which replaces the
        // default rounded primary style.
        setActionViewValues(
            R.string.disputeOngoing,
            R.string.disputeOngoingProvideInfoForSeller,
            actionButtonTextRes = R.string.provideShippingInformation,
            actionButtonBackgroundRes = R.drawable.obp_button_selector
        )
        // Tapping asks the presenter for the request to open a dispute with; openDisputeScreen is
        // the view method that starts that screen.
        requireView().findViewById<TextView>(R.id.statusActionView).setOnClickListener {
            presenter.getPaymentRequestToOpenDispute()
        }
    }

    private fun showSellerReservedStateWhenDisputeIsCreated() {
        setActionViewValues(R.string.disputeOpened, R.string.disputeCreatedDescriptionForSeller)
    }

    private fun showBuyerReservedStateWhenDisputeIsOngoing() {
        setActionViewValues(R.string.disputeOngoing, R.string.disputeOngoingDescriptionForBuyer)
    }

    // ---------------------------------------------------------------------------------------------
    // Normal flow views
    // ---------------------------------------------------------------------------------------------
    private fun showBuyerReservedStateWhenNoDispute(isShipped: Boolean) {
        // Both variants show the confirm-receipt button and differ only in the title and
        // description.
        if (isShipped) {
            setActionViewValues(R.string.yourProductIsShipped,
                R.string.waitForShipmentInShippedStateDescriptionForBuyer,
                actionButtonTextRes = R.string.confirmReceiptAction)
        } else {
            setActionViewValues(R.string.shipmentIsOnItsWay, R.string.waitForShipmentDescriptionForBuyer,
                actionButtonTextRes = R.string.confirmReceiptAction)
        }
        // The product-not-received link, its header and its icon are hidden by
        // initTopEscrowViewsVisibility, so they must be switched back on here.
        requireView().findViewById<TextView>(R.id.productNotReceivedLinkView).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.productNotReceivedHeaderView).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.productNotReceivedLinkIcon).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.productNotReceivedLinkView).setOnClickListener {
            presenter.getPaymentRequestToOpenDispute()
        }

        // The tap only logs an attempt and shows a confirmation dialog. The buyer's choice comes
        // back as the ReleaseMoneyActionEvent passed here and is handled in onEventMainThread,
        // which either releases the money or logs a cancel.
        requireView().findViewById<TextView>(R.id.statusActionView).setOnClickListener {
            presenter.trackEvent(GAEventCategory.PAYMENTS, "P2PEscrowReceivedAttempt")
            activity?.apply {
                ReleaseMoneyToSellerDialog.showWithMessage(
                    getString(R.string.receivedProductAndReleaseMoneyToSeller),
                    R.string.payOut,
                    R.string.cancelButtonText, this, ReleaseMoneyActionEvent())
            }
        }
    }

    /**
     * Once the item is shipped, the seller gets no action button. Before shipping, the button
     * marks the request as shipped, and the top address (its text set by showShippingAddress) and
     * the track-and-trace hint become visible.
     */
    private fun showSellerReservedStateWhenNoDispute(shipping: Shipping) {
        if (shipping.isShipped) {
            setActionViewValues(R.string.shipmentIsOnItsWayToBuyer, R.string.waitForShipmentDescriptionForSeller)
        } else {
            setActionViewValues(
                R.string.shipProduct,
                R.string.shipProductDescription,
                actionButtonTextRes = R.string.shippedConfirmation
            )
            requireView().findViewById<TextView>(R.id.statusActionView).setOnClickListener {
                presenter.markAsShippedForEscrowPaymentRequest()
            }

            // Show shipping address
            requireView().findViewById<VectorTextView>(R.id.shippingAddressTopTextView).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.trackAndTraceUseView).visibility = View.VISIBLE
        }
    }

    /**
     * Fills the shared status block. The default actionButtonTextRes of -1 means no button, so it
     * is hidden. When dynamicText is non-empty it is formatted into the description. Example:
     * passing confirmReceiptAction shows the button with the rounded primary background. Every
     * call also refreshes the shipping-guarantee link.
     */
    private fun setActionViewValues(
        titleRes: Int,
        descriptionRes: Int,
        dynamicText: String? = null,
        actionButtonTextRes: Int = -1,
        @DrawableRes actionButtonBackgroundRes: Int = R.drawable.primary_button_rounded
    ) {
        requireView().findViewById<TextView>(R.id.statusActionTitleView).apply {
            visibility = View.VISIBLE
            // Setting textId loads the string resource into the view's text. It does not change
            // the view's id.
            textId = titleRes
        }

        requireView().findViewById<TextView>(R.id.statusDescriptionView).apply {
            visibility = View.VISIBLE
            // isEmpty treats both null and "" as missing, so the !! only runs on a non-null value.
            text = if (!TextUtils.isEmpty(dynamicText)) getText(descriptionRes).htmlFormat(dynamicText!!)
            else getText(descriptionRes).htmlFormat()
        }

        requireView().findViewById<TextView>(R.id.statusActionView).apply {
            if (actionButtonTextRes != -1) {
                visibility = View.VISIBLE
                textId = actionButtonTextRes
                setBackgroundResourceAndResetPadding(actionButtonBackgroundRes)
            } else {
                visibility = View.GONE
            }
        }
        setMoreShippingInfoView()
    }

    private fun setMoreShippingInfoView() {
        // Show more shipping guarantee info
        if (presenter.paymentRequest.status != "PAID") {
            requireView().findViewById<VectorTextView>(R.id.shippingGuaranteeMoreInfoView).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.moreInfoHeaderView).visibility = View.VISIBLE
            requireView().findViewById<VectorTextView>(R.id.shippingGuaranteeMoreInfoView).setOnClickListener {
                BrowserUtils.openUrlInChromeTab(
                    getString(
                        if (presenter.conversation.amIBuyer()) R.string.escrowShippingGuaranteeLinkBuyer
                        else R.string.escrowShippingGuaranteeLinkSeller
                    )
                )
            }
        }
    }

    /**
     * Draws the three-step escrow progress. RESERVED and not shipped: step two is current (bold,
     * with indicator) and step three is dimmed. RESERVED and shipped: step two is marked done and
     * dimmed, and step three becomes current. PAID: both steps are done and no step is current.
     * Any other status shows only the outer containers, and only the RESERVED branch shows the
     * step indicator row.
     */
    private fun updateEscrowStatus(status: String, isShipped: Boolean) {
        // Show escrow progress indicators
        requireView().findViewById<LinearLayout>(R.id.escrowProgressIndicatorViews).visibility = View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.escrowProgressIndicatorLayout).visibility = View.VISIBLE

        // Nothing runs if the fragment has no context. Inside the block, this is the Context that
        // ContextCompat.getColor needs.
        context?.apply {
            when (status) {
                "RESERVED" -> {
                    requireView().findViewById<LinearLayout>(R.id.escrowStepIndicatorsLayout).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.escrowStepThreeDoneImageView).visibility = View.GONE
                    if (isShipped) {
                        requireView().findViewById<ImageView>(R.id.escrowStepTwoDoneImageView).visibility = View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.escrowStepTwoImageView)
                            .setColorFilter(ContextCompat.getColor(this, R.color.metaText))
                        requireView().findViewById<ImageView>(R.id.escrowStepThreeImageView)
                            .setColorFilter(ContextCompat.getColor(this, R.color.textAndIcons))

                        requireView().findViewById<TextView>(R.id.escrowStepThreeTextView)
                            .setTypeface(requireView().findViewById<TextView>(R.id.escrowStepThreeTextView).typeface, Typeface.BOLD)
                        requireView().findViewById<TextView>(R.id.escrowStepTwoTextView)
                            .setTypeface(requireView().findViewById<TextView>(R.id.escrowStepTwoTextView).typeface, Typeface.NORMAL)
                        requireView().findViewById<ImageView>(R.id.escrowStepThreeIndicatorView).visibility = View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.escrowStepTwoIndicatorView).visibility = View.INVISIBLE
                    } else {
                        requireView().findViewById<ImageView>(R.id.escrowStepTwoDoneImageView).visibility = View.INVISIBLE
                        requireView().findViewById<ImageView>(R.id.escrowStepTwoImageView)
                            .setColorFilter(ContextCompat.getColor(this, R.color.textAndIcons))
                        requireView().findViewById<ImageView>(R.id.escrowStepThreeImageView)
                            .setColorFilter(ContextCompat.getColor(this, R.color.metaText))

                        requireView().findViewById<TextView>(R.id.escrowStepTwoTextView)
                            .setTypeface(requireView().findViewById<TextView>(R.id.escrowStepTwoTextView).typeface, Typeface.BOLD)
                        requireView().findViewById<TextView>(R.id.escrowStepThreeTextView)
                            .setTypeface(requireView().findViewById<TextView>(R.id.escrowStepThreeTextView).typeface, Typeface.NORMAL)
                        requireView().findViewById<ImageView>(R.id.escrowStepTwoIndicatorView).visibility = View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.escrowStepThreeIndicatorView).visibility = View.INVISIBLE
                    }
                }
                "PAID" -> {
                    requireView().findViewById<ImageView>(R.id.escrowStepTwoDoneImageView).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.escrowStepThreeDoneImageView).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.escrowStepTwoIndicatorView).visibility = View.INVISIBLE
                    requireView().findViewById<ImageView>(R.id.escrowStepThreeIndicatorView).visibility = View.INVISIBLE
                    requireView().findViewById<ImageView>(R.id.escrowStepTwoImageView)
                        .setColorFilter(ContextCompat.getColor(this, R.color.textAndIcons))
                    requireView().findViewById<ImageView>(R.id.escrowStepThreeImageView)
                        .setColorFilter(ContextCompat.getColor(this, R.color.textAndIcons))

                    requireView().findViewById<TextView>(R.id.escrowStepTwoTextView)
                        .setTypeface(requireView().findViewById<TextView>(R.id.escrowStepTwoTextView).typeface, Typeface.NORMAL)
                    requireView().findViewById<TextView>(R.id.escrowStepThreeTextView)
                        .setTypeface(requireView().findViewById<TextView>(R.id.escrowStepThreeTextView).typeface, Typeface.NORMAL)
                }
            }
        }
    }

    // Reads the view id; writing sets the text from a string resource.
    private var TextView.textId: Int
        get() = id
        set(value) {
            text = getString(value)
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Note: the activity should be finished when the dispute has been created.
        if (requestCode == MpRequestCode.OPEN_DISPUTE && resultCode == Activity.RESULT_OK) {
            activity?.finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Buyers get the open-dispute screen and sellers get the dispute form. Both receive the
     * conversation and the request under the keys that onCreate reads. The analytics event name
     * also depends on the role.
     */
    override fun openDisputeScreen(paymentRequest: PaymentRequest) {
        val isBuyer = presenter.conversation.amIBuyer()
        val disputeIntent = Intent(
            activity,
            if (isBuyer) OpenDisputeActivity::class.java else DisputeFormActivity::class.java
        )
        disputeIntent.putExtra("conversation", presenter.conversation)
        disputeIntent.putExtra(PAYMENT_REQUEST, paymentRequest)
        // The request code is checked in onActivityResult, and the two values must stay equal.
        startActivityForResult(disputeIntent, MpRequestCode.OPEN_DISPUTE)

        MpAnalyticsTracker.trackEvent(
            GAEventCategory.PAYMENTS,
            if (isBuyer) "P2PEscrowDisputeButtonClicked" else "P2PEscrowDisputeReplyButtonClicked", ""
        )
    }

    override fun showSomethingWentWrong() {
        // The snackbar is anchored to the item cost view so that it attaches inside this layout.
        Snackbar.make(requireView().findViewById<View>(R.id.itemCostComponentView), getString(R.string.somethingWentWrong), Snackbar.LENGTH_SHORT).show()
    }

    override fun showProgress(show: Boolean) {
        // The progress bar switches between VISIBLE and GONE, so when hidden it takes up no space.
        MultiScreenHelper.changeVisibility(requireView().findViewById<ButteryProgressBar>(R.id.progressBar), if (show) View.VISIBLE else View.GONE)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes from the cache and redraws the action views only when the presenter reports a
        // change, so a plain resume leaves the screen as it is.
        if (presenter.shouldUpdatePaymentRequest()) {
            presenter.updateDisputeStatusFromCache()
            presenter.showPaymentRequestActionViews()
        }
    }

    // Event bus
    override fun onEventMainThread(event: ReleaseMoneyActionEvent) {
        // A confirmed dialog releases the money through the presenter, and a cancelled one only
        // logs the cancel.
        if (!event.isCancelled) {
            presenter.releaseMoneyToSeller()
        } else {
            presenter.trackEvent(GAEventCategory.PAYMENTS, "P2PEscrowReceivedCancel")
        }
        // The event is removed from the sticky store, so a later subscriber does not receive the
        // same dialog answer again.
        EventBus.getDefault().removeStickyEvent(event)
    }

    companion object {
        val TAG: String = PaymentRequestOverviewFragment::class.java.simpleName

        const val PAYMENT_REQUEST_OVERVIEW = "transaction-overview"
        /**
         * Key for the payment request, shared by the intent extra, the saved instance state and
         * the dispute intent.
         */
        const val PAYMENT_REQUEST = "paymentRequest"
        const val PAYMENT_REQUEST_STATUS = "paymentRequestStatus"
        const val PAYMENT_REQUEST_ID = "paymentRequestId"

        private const val INVALID_RES = -1
    }
}
