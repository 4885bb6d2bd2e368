/*
 * Shows one peer-to-peer payment request from a chat conversation: its costs, the shipping address
 * and, when buyer protection is accepted, a three-step progress bar with state-dependent action
 * buttons. In onCreate the fragment builds a presenter from the request (taken from the intent, or
 * from saved state after recreation) and the conversation, and the presenter then calls back into
 * the show and setup methods of this view. Every buyer-protection update first maps the request's
 * status, shipping and dispute to one BuyerProtectionProgressState, and that one value drives both
 * the progress steps and the action component. Releasing money goes through a confirmation dialog,
 * whose ReleaseMoneyActionEvent comes back over EventBus to onEventMainThread and from there to
 * the presenter. The presenter must exist before resProvider or any view method is used.
 */
package com.evtetec.android.feature.p2ppayments.overview

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import com.evtetec.android.core.datamodel.chat.payment.BuyerProtection
import com.evtetec.android.core.datamodel.p2ppayments.PaymentRequest
import com.evtetec.android.core.datamodel.p2ppayments.Shipping
import com.evtetec.android.core.datamodel.shipping.DeliveryMethod
import com.evtetec.android.core.eventbus.chat.payment.ReleaseMoneyActionEvent
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import com.evtetec.android.core.ui.view.ButteryProgressBar
import com.evtetec.android.feature.p2ppayments.databinding.PaymentRequestOverviewBinding
import com.evtetec.android.feature.p2ppayments.overview.PaymentRequestOverviewFragment.BuyerProtectionProgressState.INVESTIGATION_FINISHED
import com.evtetec.android.feature.p2ppayments.overview.PaymentRequestOverviewFragment.BuyerProtectionProgressState.INVESTIGATION_STARTED
import com.evtetec.android.feature.p2ppayments.overview.PaymentRequestOverviewFragment.BuyerProtectionProgressState.PAID
import com.evtetec.android.feature.p2ppayments.overview.PaymentRequestOverviewFragment.BuyerProtectionProgressState.RESERVED
import com.evtetec.android.feature.p2ppayments.overview.PaymentRequestOverviewFragment.BuyerProtectionProgressState.SHIPPED_BY_POST_NL
import com.evtetec.android.feature.p2ppayments.overview.PaymentRequestOverviewFragment.BuyerProtectionProgressState.SHIPPED_BY_SELF_SHIPPING
import com.evtetec.android.feature.p2ppayments.view.ItemCostViewController
import com.evtetec.android.feature.p2ppayments.view.ItemCostViewData
import java.util.Date
import nl.brisabex.android.activity.search.LrpActivity
import nl.brisabex.android.activity.vip.SingleVipFragmentActivity
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.payment.PaymentFlowType
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import unnamed.ActionClickableSpan
import unnamed.AddressFormatter
import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.fragment.MpFragment as BaseFragment
import unnamed.BrowserLauncher
import androidx.core.content.ContextCompat as ColorResolver
import unnamed.CommonResources
import unnamed.CoreResources
import com.evtetec.android.core.utils.formatter.HzDateFormatter as DateHelper
import unnamed.DesignResources
import de.greenrobot.event.EventBus
import unnamed.ResourceIds
import com.evtetec.android.core.base.StringProvider
import unnamed.changeVisibility
import unnamed.processLinkAnnotations
import unnamed.showWithMessage
import com.evtetec.android.core.utils.textAndShow
import com.evtetec.android.core.ui.view.viewLifecycleBinding

/**
 * Passive view for the presenter contract. It keeps no payment state of its own and reads the
 * request and conversation from the presenter on every call, so each update reflects the
 * presenter's copy at that moment.
 */
class PaymentRequestOverviewFragment :
    BaseFragment(),
    PaymentRequestOverviewContract.View {

    /**
     * Assigned in onCreateView. Every view-updating method below reaches its widgets through this
     * binding, so those methods depend on the view having been created.
     */
    private var binding: PaymentRequestOverviewBinding by viewLifecycleBinding()
    /**
     * Assigned in onCreate. Because it is lateinit, any read before then throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var presenter: PaymentRequestOverviewContract.Presenter

    /**
     * Resolved through Koin on first access. It is used only to translate the buyer-protection
     * terms-and-conditions link.
     */
    private val stringProvider: StringProvider by inject()
    /**
     * Lazy because it needs the presenter's conversation. The buyer-or-seller choice is read once,
     * on first access in onViewCreated, and every later title or description lookup keeps that
     * role.
     */
    private val resProvider: BuyerProtectionStrings by lazy {
        BuyerProtectionStrings.create(presenter.getConversation().amIBuyer())
    }

    // ==============
    // Methods
    // ==============

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a fresh start the request comes from the hosting activity's intent. After recreation
        // it comes from the copy stored by onSaveInstanceState, so changes the presenter made to
        // its request outlive the original intent extra. The cast expects the extra to be present.
        val paymentRequest = if (savedInstanceState == null) {
            // Retrieve from the provided intent
            activity?.intent?.getSerializableExtra("horizon.p2ppayments.overview.paymentRequest") as PaymentRequest
        } else {
            // Retrieve from the saved instance
            savedInstanceState.getSerializable("horizon.p2ppayments.overview.paymentRequest") as PaymentRequest
        }

        // Retrieve corresponding conversation from intent.
        val conversation = activity?.intent?.getSerializableExtra("horizon.p2ppayments.overview.conversation") as Conversation

        // The presenter gets this fragment as its view and two Koin-resolved dependencies. It has
        // to be created before onViewCreated touches resProvider or asks the presenter to show its
        // components.
        presenter = PaymentRequestOverviewPresenter(
            ApiProvider.getInstance().mergedApi,
            this,
            paymentRequest,
            conversation,
            get(),
            get(),
        )
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(ResourceIds.MenuResources.payment_overview_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PaymentRequestOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Handles the release money event coming in from the release money dialog.
     */
    override fun onEventMainThread(event: ReleaseMoneyActionEvent) {
        // A confirmed dialog asks the presenter to release the money. A cancelled one only records
        // a tracking event, so nothing else changes.
        if (!event.isCancelled) {
            presenter.releaseMoneyToSeller()
        } else {
            presenter.trackEvent(GAEventCategory.PAYMENTS, "P2PEscrowReceivedCancel")
        }
        // Sticky events stay in EventBus until removed. Clearing this one stops the same dialog
        // result from being delivered again to a subscriber that registers later.
        EventBus.getDefault().removeStickyEvent(event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both handled items return true to consume the click. Any other item falls through to the
        // base class.
        return when (item.itemId) {
            ResourceIds.IdResources.userInfo -> {
                openUserPage(presenter.getConversation()); true
            }

            ResourceIds.IdResources.adDescription -> {
                openVip(presenter.getConversation()); true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // The view is refreshed only when the presenter reports that the request needs updating.
        // It then reapplies the dispute state from cache before redrawing the action views, so the
        // redraw sees the cached dispute.
        if (presenter.shouldUpdatePaymentRequest()) {
            presenter.updateDisputeStatusFromCache()
            presenter.showPaymentRequestActionViews()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the presenter's current request, not the intent's, under the same key onCreate
        // reads after recreation. The conversation is not saved and is always re-read from the
        // intent.
        outState.putSerializable("horizon.p2ppayments.overview.paymentRequest", presenter.getPaymentRequest())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the first access of resProvider, so the buyer or seller variant of every
        // buyer-protection string is fixed here.
        setTitle(getString(resProvider.title))
        // From here on the presenter decides which show methods of this view run.
        presenter.showPaymentOverviewComponents()
    }

    /**
     * Reports the view as active only while the fragment is added to an activity.
     */
    override fun isActive(): Boolean = isAdded

    override fun openDisputeScreen(url: String) {
        BrowserLauncher.openUrlInChromeTab(url)
        // The dispute page opens in a browser tab first, then a tracking event with an empty label
        // is recorded.
        presenter.trackEvent(GAEventCategory.PAYMENTS, "P2PEscrowDisputeButtonClicked", "")
    }

    override fun setupHelpAndInfo() {
        // The role is checked when the link is clicked, so buyers and sellers each get their own
        // help link.
        binding.helpAndInfo.setOnClickListener {
            if (presenter.getConversation().amIBuyer()) {
                BrowserLauncher.openUrlInChromeTab(getString(CommonResources.StringResources.paymentOverviewHelpAndInfoLinkBuyer))
            } else {
                BrowserLauncher.openUrlInChromeTab(getString(CommonResources.StringResources.paymentOverviewHelpAndInfoLinkSeller))
            }
        }
    }

    override fun showPaymentCostInfo() {
        // Falls back to 0 when the request has no buyer protection. The value is only passed on
        // when protection is accepted.
        val bpCost = presenter.getPaymentRequest().buyerProtection?.cost ?: 0L
        // On hold means accepted protection and a status other than "PAID". For example: accepted
        // with status "PAID" gives PAID; accepted with any other status gives ON_HOLD; protection
        // missing or not accepted gives PAID whatever the status.
        val isOnHold = (presenter.getPaymentRequest().buyerProtection?.accepted ?: false) &&
            presenter.getPaymentRequest().status != "PAID"
        // A new controller wraps the item-cost component on each call, so each call rebuilds the
        // cost view from the current request.
        val itemCostComponentController = ItemCostViewController(binding.paymentRequestOverviewComponents.itemCostComponentView)
        itemCostComponentController.setItemCostView(
            ItemCostViewData(
                presenter.getConversation().amIBuyer(),
                if (isOnHold) {
                    ItemCostViewData.PaymentStatus.ON_HOLD
                } else {
                    ItemCostViewData.PaymentStatus.PAID
                },
                (if (TextUtils.isEmpty(presenter.getConversation().adTitle)) {
                    getString(CommonResources.StringResources.chatAdRemoved)
                } else {
                    presenter.getConversation().adTitle
                })!!,
                presenter.getConversation().displayImage,
                presenter.getPaymentRequest().costs.item,
                presenter.getPaymentRequest().costs.service,
                if (presenter.getPaymentRequest().buyerProtection?.accepted == true) {
                    BuyerProtection(
                        bpCost,
                        presenter.getPaymentRequest().buyerProtection?.costPercentage ?: 0.0,
                    )
                } else {
                    null
                },
                presenter.getPaymentRequest().getShippingService(),
                PaymentFlowType.fromString(presenter.getPaymentRequest().getPaymentFlowType()),
                presenter.getConversation().otherParticipantName,
                presenter.getConversation().sellerId,
            ),
        )
    }

    override fun showPaymentRequestActionViewsForBuyer() {
        // A buyer without accepted protection gets neither progress nor action views from this
        // method.
        if (presenter.getPaymentRequest().buyerProtection?.accepted == true) {
            showPaymentRequestActionViewsWithBuyerProtection(true)
        }
    }

    override fun showPaymentRequestActionViewsForSeller() {
        // The payout note is hidden first so that repeated calls start from a known state. Only
        // the check below shows it again.
        binding.paymentRequestOverviewComponents.payoutInfoNoBP.visibility = View.GONE

        val paymentRequest = presenter.getPaymentRequest()
        // The seller's progress and action views need both a shipping record and accepted
        // protection. A paid request without shipping shows neither.
        if (paymentRequest.shipping != null && paymentRequest.buyerProtection?.accepted == true) {
            showPaymentRequestActionViewsWithBuyerProtection(false)
        }
        // The payout note appears only when protection is not accepted and the status is "PAID".
        // Accepted protection, or any other status, leaves it hidden.
        if (paymentRequest.buyerProtection?.accepted != true && paymentRequest.status == "PAID") {
            binding.paymentRequestOverviewComponents.payoutInfoNoBP.visibility = View.VISIBLE
        }
    }

    override fun showProgress(show: Boolean) {
        // GONE rather than INVISIBLE, so the progress bar takes no space while idle.
        progressBar.changeVisibility(if (show) View.VISIBLE else View.GONE)
    }

    override fun showShippingAddress() {
        val shippingAddressComponentViewHolder = binding.paymentRequestOverviewComponents

        val shipping = presenter.getPaymentRequest().shipping
        val service = shipping?.service
        val deliveryMethod = service?.deliveryMethod
        // The address section is filled only for the DELIVERY method. Other methods, or no
        // shipping at all, leave these views as the layout defines them, since nothing here hides
        // them.
        if (deliveryMethod == DeliveryMethod.DELIVERY) {
            shipping?.receiverAddress?.let {
                val address = AddressFormatter.multiLine(it)
                // An address that formats to an empty string leaves the whole section untouched.
                if (address.isNotEmpty()) {
                    shippingAddressComponentViewHolder.shippingAddressTitleViews.visibility = View.VISIBLE
                    shippingAddressComponentViewHolder.shippingAddressTextView.visibility = View.VISIBLE
                    shippingAddressComponentViewHolder.shippingAddressDivider.visibility = View.VISIBLE
                    shippingAddressComponentViewHolder.shippingAddressTextView.text = address
                }
            }
        }
    }

    override fun showSomethingWentWrong() {
        // Snackbar.make searches upward from the given view for a suitable parent, so any view
        // inside the overview works as the anchor.
        Snackbar.make(
            binding.paymentRequestOverviewComponents.itemCostComponentView.itemCostLayout,
            getString(CommonResources.StringResources.somethingWentWrong),
            Snackbar.LENGTH_SHORT,
        ).show()
    }

    // ===========
    // End Methods
    // ===========

    // =====================
    // Buyer protection (OBP)
    // ======================

    private val progressBar: ButteryProgressBar
        get() = binding.paymentRequestOverviewComponents.progressBar.progressBar

    /**
     * Readjusts the first step textviews & images according to the state
     * @param state current buyer protection step
     */
    private fun updateBuyerProtectionProgressStep1(state: BuyerProtectionProgressState) {
        // Using INVISIBLE rather than GONE keeps the indicator's layout space reserved while it is
        // hidden.
        binding.paymentRequestOverviewComponents.progressStepOneIndicatorView.visibility =
            if (state == BuyerProtectionProgressState.RESERVED) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Readjusts the 2nd step textviews & images according to the @param state
     * @param state current buyer protection step
     */
    private fun updateBuyerProtectionProgressStep2(
        state: BuyerProtectionProgressState,
    ) {
        // Each of the three step methods derives all of its widget states from the state alone
        // plus the role, so calling it again with a new state fully overwrites the previous look.
        binding.paymentRequestOverviewComponents.apply {
            val isBuyer = presenter.getConversation().amIBuyer()
            // The checkmark for the money-reserved step shows for every state after RESERVED.
            val moneyReservedVisibility =
                if (state != BuyerProtectionProgressState.RESERVED) View.VISIBLE else View.GONE
            /*
             * Next step indicator only needs to be visible if the BUYER PROTECTED ITEM STATE is
             * SHIPPED_BY_POST_NL or SHIPPED_BY_SELF_SHIPPING.
             */
            val nextIndicatorViewVisibility = when (state) {
                BuyerProtectionProgressState.SHIPPED_BY_POST_NL, BuyerProtectionProgressState.SHIPPED_BY_SELF_SHIPPING -> View.VISIBLE
                else -> View.INVISIBLE
            }
            /*
             * The step two label:
             * - integrated shipping label for the buyer in SHIPPED_BY_POST_NL state and for PAID state
             * - other shipping label for all other cases
             */
            val stepTwoLabel = if (isBuyer && state == BuyerProtectionProgressState.SHIPPED_BY_POST_NL || state == BuyerProtectionProgressState.PAID) {
                CoreResources.StringResources.BuyerProtection_integratedShippingStatusBar_step2_label
            } else {
                CoreResources.StringResources.BuyerProtection_otherShippingStatusBar_step2_label
            }
            /*
             * The step big image color:
             * - metaText for RESERVED state
             * - textAndIcons for all other states
             */
            val stepTwoBigImageColorResource = if (state != BuyerProtectionProgressState.RESERVED) CoreResources.ColorResources.textAndIcons else CoreResources.ColorResources.metaText
            // Trace for RESERVED: done image GONE, indicator INVISIBLE, other-shipping label, and
            // the metaText color on both text and image. Every later state switches the color to
            // textAndIcons.
            progressStepTwoDoneImageView.visibility = moneyReservedVisibility
            progressStepTwoIndicatorView.setVisibility(nextIndicatorViewVisibility)
            progressStepTwoTextView.setTextColor(ColorResolver.getColor(requireContext(), stepTwoBigImageColorResource))
            progressStepTwoTextView.setText(stepTwoLabel)
            progressStepTwoImageView.setColorFilter(ColorResolver.getColor(requireContext(), stepTwoBigImageColorResource))
        }
    }

    /**
     * Readjusts the 3 step TextView according to the @param state
     * @param state
     */
    private fun updateBuyerProtectionProgressStep3(state: BuyerProtectionProgressState) {
        binding.paymentRequestOverviewComponents.apply {
            // The step-three checkmark shows only once the flow has ended, either paid out or with
            // the investigation finished.
            val bigImageViewVisibility = when (state) {
                BuyerProtectionProgressState.PAID, BuyerProtectionProgressState.INVESTIGATION_FINISHED -> View.VISIBLE
                else -> View.GONE
            }
            // Next indicator only needs to be visible for PAID, INVESTIGATION_STARTED and INVESTIGATION_FINISHED
            val nextIndicatorViewVisibility = when (state) {
                // The step-three indicator is visible for the final states and for an open
                // investigation. For RESERVED and both shipped states it stays INVISIBLE.
                BuyerProtectionProgressState.PAID, BuyerProtectionProgressState.INVESTIGATION_STARTED, BuyerProtectionProgressState.INVESTIGATION_FINISHED -> View.VISIBLE
                else -> View.INVISIBLE
            }
            // * The step big image color:
            // * - metaText for all states except PAID , INVESTIGATION_STARTED and INVESTIGATION_FINISHED
            // * - textAndIcons for all other states
            val stepThreeLabelColorColor = when (state) {
                PAID, INVESTIGATION_STARTED, INVESTIGATION_FINISHED -> CoreResources.ColorResources.textAndIcons
                else -> CoreResources.ColorResources.metaText
            }
            // An open or finished investigation relabels step three and swaps its icon. All other
            // states keep the paid-out label and the payment icon.
            val stepThreeLabelTextResId = when (state) {
                INVESTIGATION_STARTED, INVESTIGATION_FINISHED -> CoreResources.StringResources.BuyerProtection_progress_investigation
                else -> CoreResources.StringResources.BuyerProtection_progress_paidOut
            }

            // step big image
            val stepThreeImageDrawableResId = when (state) {
                INVESTIGATION_STARTED, INVESTIGATION_FINISHED -> DesignResources.DrawableResources.safety_branded
                else -> DesignResources.DrawableResources.payment_make
            }

            // Trace for INVESTIGATION_STARTED: checkmark GONE, indicator VISIBLE, investigation
            // label, safety_branded drawable, and textAndIcons color on both label and icon.
            progressStepThreeDoneImageView.visibility = bigImageViewVisibility
            progressStepThreeIndicatorView.visibility = nextIndicatorViewVisibility
            progressStepThreeTextView.text = getString(stepThreeLabelTextResId)
            progressStepThreeTextView.setTextColor(ColorResolver.getColor(requireContext(), stepThreeLabelColorColor))
            // Records the chosen drawable resource id on the view, so the icon in use can be read
            // back from the view itself.
            progressStepThreeImageView.tag = stepThreeImageDrawableResId
            progressStepThreeImageView.setImageDrawable(ColorResolver.getDrawable(requireContext(), stepThreeImageDrawableResId))
            progressStepThreeImageView.setColorFilter(ColorResolver.getColor(requireContext(), stepThreeLabelColorColor))
        }
    }

    /**
     * @param paidOutState the current buyer protection state, used to readjust the action component
     * @param paymentRequest contains the information elements for all states
     * @param amIBuyer flag if the user is the buyer
     * **/
    private fun updateBuyerProtectionAction(
        paidOutState: BuyerProtectionProgressState,
        paymentRequest: PaymentRequest,
        amIBuyer: Boolean,
    ) {
        // Update Buttons
        binding.paymentRequestOverviewComponents.apply {
            // The action layout is shown for every state. Its buttons are switched individually
            // below.
            overviewActionComponent.actionLayout.visibility = View.VISIBLE

            // Set the title for all states
            overviewActionComponent.title.text = getBuyerProtectionTitleLabel(paidOutState)

            // Set the main description detail text for all states
            overviewActionComponent.detailView.text = getBuyerProtectionDescriptionLabel(paidOutState)

            // for the buyer, show the t&c description
            setBuyerProtectionTermsAndConditionsForBuyer(paidOutState, amIBuyer)

            // now change the button text and click listener depending on the state
            when (paidOutState) {
                // Every branch sets the first action view, the second action view and the
                // sent-package button, so no visibility from an earlier state carries over.
                RESERVED -> {
                    // A missing shipping record counts as not integrated.
                    val integratedShipping = paymentRequest.shipping?.isSupportedDelivery() ?: false
                    if (integratedShipping) {
                        // if using integrated shipping (ex: PostNl)
                        // Then show open dispute as primary button, hide second button, hide "I have sent package" button
                        addOpenDisputeActionAsPrimaryButton(amIBuyer)
                        overviewActionComponent.secondActionView.visibility = View.GONE
                    } else {
                        // Otherwise show releaseMoney as primary button and open dispute as secondary button
                        addReleaseMoneyActionAsPrimaryButton(amIBuyer)
                        addOpenDisputeActionAsSecondaryButton(amIBuyer)
                    }
                    // Only a seller without integrated shipping gets the sent-package button. With
                    // integrated shipping, the shipment status is expected from the shipping
                    // service.
                    setIHaveSentThePackageButton(!amIBuyer && !integratedShipping)
                }
                SHIPPED_BY_POST_NL, SHIPPED_BY_SELF_SHIPPING -> {
                    addReleaseMoneyActionAsPrimaryButton(amIBuyer)
                    addOpenDisputeActionAsSecondaryButton(amIBuyer)
                    setIHaveSentThePackageButton(false)
                }
                // Both actions and the sent-package button are hidden. Only the texts set above
                // remain.
                PAID -> {
                    // Paid out, there is nothing more to do.
                    overviewActionComponent.firstActionView.visibility = View.GONE
                    overviewActionComponent.secondActionView.visibility = View.GONE
                    setIHaveSentThePackageButton(false)
                }
                // Dispute in progress / completed
                INVESTIGATION_STARTED, INVESTIGATION_FINISHED -> {
                    // Without a dispute url the first action is hidden, so the investigation
                    // states show no buttons at all.
                    val url = paymentRequest.buyerProtection?.dispute?.url
                    if (url != null) {
                        overviewActionComponent.firstActionView.textAndShow(CoreResources.StringResources.BuyerProtection_button_OPPTicket)
                        // The url is looked up again from the same request object when clicked,
                        // not taken from the value checked above.
                        overviewActionComponent.firstActionView.setOnClickListener {
                            BrowserLauncher.openUrlInChromeTab(
                                paymentRequest.buyerProtection?.dispute?.url,
                            )
                        }
                    } else {
                        overviewActionComponent.firstActionView.visibility = View.GONE
                    }
                    overviewActionComponent.secondActionView.visibility = View.GONE
                    setIHaveSentThePackageButton(false)
                }
            }
        }
    }

    /**
     * Returns the buyer protection title for the given state
     * @param state current buyer protection step
     */
    private fun getBuyerProtectionTitleLabel(state: BuyerProtectionProgressState): String =
        getString(
            when (state) {
                // Each state maps to exactly one title. The when is exhaustive over the enum, so a
                // new state cannot compile until it gets a title.
                RESERVED -> resProvider.bpReservedTitle
                SHIPPED_BY_POST_NL -> resProvider.bpShippedTitleForIntegratedShipping
                SHIPPED_BY_SELF_SHIPPING -> resProvider.bpShippedTitleForSelfShipping
                PAID -> resProvider.bpPaidTitle
                INVESTIGATION_STARTED -> resProvider.bpInvestigationStartedTitle
                INVESTIGATION_FINISHED -> resProvider.bpInvestigationFinishedTitle
            },
        )

    /**
     * Returns the buyer protection description for the given state
     * @param state current buyer protection step
     */
    private fun getBuyerProtectionDescriptionLabel(state: BuyerProtectionProgressState): String =
        when (state) {
            // Only RESERVED and INVESTIGATION_STARTED need more than a fixed resource. The first
            // depends on the shipping type, the second on the dispute date.
            RESERVED -> getString(getBuyerProtectionDescriptionForReserved())
            SHIPPED_BY_POST_NL -> {
                getString(resProvider.bpShippedDescriptionForIntegratedShipping)
            }

            SHIPPED_BY_SELF_SHIPPING -> getString(resProvider.bpShippedDescriptionForSelfShipping)
            PAID -> getString(resProvider.bpPaidDescription)
            INVESTIGATION_STARTED -> getBuyerProtectionDescriptionLabelForInvestigationStarted()
            INVESTIGATION_FINISHED -> getString(resProvider.bpInvestigationFinishedDescription)
        }

    /**
     * Trace: supported shipping gives the integrated description. Unsupported shipping returns
     * null from let, and a missing shipping record is null already, so both fall back to the
     * self-shipping description.
     */
    private fun getBuyerProtectionDescriptionForReserved() =
        presenter
            .getPaymentRequest()
            .shipping
            ?.let { if (it.isSupportedDelivery()) resProvider.bpReservedDescriptionForIntegratedShipping else null }
            ?: resProvider.bpReservedDescriptionForSelfShipping

    /**
     * Formats the dispute creation date into the investigation-started description.
     */
    private fun getBuyerProtectionDescriptionLabelForInvestigationStarted(): String {
        val buyerProtection = presenter.getPaymentRequest().buyerProtection
        val disputeCreationDate = buyerProtection?.dispute?.creationDate
        var state = disputeCreationDate?.let {
            getString(
                resProvider.bpInvestigationStartedDescription,
                get<DateHelper>().getFormattedDateInDutch(it),
            )
        }
        // A missing creation date is logged as a non-fatal exception. The description then uses
        // another string resource with the current date and time instead, so the user still sees
        // text.
        if (state == null) {
            MpCrashAnalytics.logException(IllegalStateException("INVESTIGATION_STARTED with no creation date"))
            state = getString(
                CoreResources.StringResources.BuyerProtection_shippingBPcomponent_step3_investigationStarted_description,
                get<DateHelper>().getFormattedDateTimeInDutch(Date()),
            )
        }
        return state
    }

    /**
     * The single mapping from request data to progress state. Both the progress bar and the action
     * component use its result.
     */
    private fun getBuyerProtectionStateFromPaymentRequest(): BuyerProtectionProgressState {
        val paymentRequest = presenter.getPaymentRequest()
        val buyerProtection = paymentRequest.buyerProtection
        val paymentStatus = paymentRequest.status
        return when {
            // The dispute is checked first, so any dispute overrides a "PAID" status. Without a
            // dispute the order is: "PAID" status, then shipped by supported or other delivery,
            // else RESERVED.
            buyerProtection?.dispute == null -> if (paymentStatus == "PAID") {
                PAID
            } else {
                if (paymentRequest.shipping?.isShipped == true) {
                    if (paymentRequest.shipping?.isSupportedDelivery() == true) {
                        SHIPPED_BY_POST_NL
                    } else {
                        SHIPPED_BY_SELF_SHIPPING
                    }
                } else {
                    RESERVED
                }
            }

            // Only a dispute status of exactly "RESOLVED" counts as finished. Any other or null
            // status means the investigation is still open.
            buyerProtection?.dispute?.status == "RESOLVED" -> INVESTIGATION_FINISHED
            else -> INVESTIGATION_STARTED
        }
    }

    /**
     * Sets the Terms and Conditions Text views listener. Opens the browser when the text is pressed.
     */
    private fun setBuyerProtectionTermsAndConditionsForBuyer(state: BuyerProtectionProgressState, isBuyer: Boolean) {
        binding.paymentRequestOverviewComponents.run {
            // run is inline, so this return leaves the whole function and sellers never see the
            // terms widget.
            if (!isBuyer) {
                overviewActionComponent.obpTermsAndConditionsWidget.visibility = View.GONE
                return
            }

            // The terms widget is hidden for the final and dispute states. In the other states it
            // is not made visible here, so its layout visibility applies.
            when (state) {
                PAID, INVESTIGATION_STARTED, INVESTIGATION_FINISHED -> {
                    overviewActionComponent.obpTermsAndConditionsWidget.visibility = View.GONE
                }

                else -> {
                    // The clickable span opens the translated buyer-protection terms link in an
                    // external browser, not in a tab.
                    overviewActionComponent.obpTermsAndConditionsWidget.processLinkAnnotations(
                        ActionClickableSpan {
                            BrowserLauncher.openUrlInBrowser(
                                stringProvider.getTranslatedString(CoreResources.StringResources.sendMessageTermsAndConditionsPrivacyLinkBuyerProtection),
                            )
                        },
                    )
                }
            }
        }
    }

    /**
     * Shows/hides the "I Have Sent The Package" button.
     * The button is shown for the SELLER in RESERVED state when the shipping option is not an integrated one.
     */
    private fun setIHaveSentThePackageButton(show: Boolean) {
        // The listener is attached even when the button is hidden. A GONE button receives no
        // clicks, so this is harmless for other states.
        binding.paymentRequestOverviewComponents.apply {
            overviewActionComponent.iHaveSentThePackageButton.visibility =
                if (!show) View.GONE else View.VISIBLE
            overviewActionComponent.iHaveSentThePackageButton.setOnClickListener {
                // The presenter marks the request as shipped. The view is expected to be redrawn
                // through the presenter afterwards.
                presenter.markAsShippedPaymentRequest()
            }
        }
    }

    /**
     * The state is computed once and shared, so the progress steps and the actions always describe
     * the same state.
     */
    private fun showPaymentRequestActionViewsWithBuyerProtection(isBuyer: Boolean) {
        val paymentRequest = presenter.getPaymentRequest()
        val bpState = getBuyerProtectionStateFromPaymentRequest()

        // Update the Buyer Protection progress viewholders
        updateBuyerProtectionProgressBar(bpState)

        // Update the buyer protection action component
        updateBuyerProtectionAction(bpState, paymentRequest, isBuyer)
    }

    private fun updateBuyerProtectionProgressBar(state: BuyerProtectionProgressState) {
        binding.paymentRequestOverviewComponents.apply {
            // The three containers are only ever made visible, never hidden, by this fragment.
            progressIndicatorViews.visibility = View.VISIBLE
            progressIndicatorLayout.visibility = View.VISIBLE
            progressStepIndicatorsLayout.visibility = View.VISIBLE

            updateBuyerProtectionProgressStep1(state)
            updateBuyerProtectionProgressStep2(state)
            updateBuyerProtectionProgressStep3(state)
        }
    }

    /**
     * Workflow for dispute feature.
     */
    private fun addOpenDisputeActionAsSecondaryButton(amIBuyer: Boolean) {
        // The dispute action is offered only to the buyer. For a seller the secondary slot is
        // hidden.
        binding.paymentRequestOverviewComponents.run {
            if (amIBuyer) {
                overviewActionComponent.secondActionView.textAndShow(CoreResources.StringResources.BuyerProtection_button_reportProblem)
                overviewActionComponent.secondActionView.setOnClickListener {
                    presenter.getPaymentRequestToOpenDispute()
                }
            } else {
                overviewActionComponent.secondActionView.visibility = View.GONE
            }
        }
    }

    /**
     * Same buyer-only rule as the secondary variant, but placed in the primary slot, which is used
     * when integrated shipping is in RESERVED.
     */
    private fun addOpenDisputeActionAsPrimaryButton(amIBuyer: Boolean) {
        binding.paymentRequestOverviewComponents.run {
            if (amIBuyer) {
                overviewActionComponent.firstActionView.textAndShow(CoreResources.StringResources.BuyerProtection_button_reportProblem)
                overviewActionComponent.firstActionView.setOnClickListener {
                    presenter.getPaymentRequestToOpenDispute()
                }
            } else {
                overviewActionComponent.firstActionView.visibility = View.GONE
            }
        }
    }

    /**
     * Only the buyer can release money. A seller's primary slot is hidden.
     */
    private fun addReleaseMoneyActionAsPrimaryButton(amIBuyer: Boolean) {
        binding.paymentRequestOverviewComponents.run {
            if (amIBuyer) {
                overviewActionComponent.firstActionView.textAndShow(CoreResources.StringResources.BuyerProtection_button_releaseMoney)
                overviewActionComponent.firstActionView.setOnClickListener {
                    // If the fragment has no activity when clicked, no dialog opens and nothing
                    // happens.
                    activity?.let {
                        // The dialog carries a ReleaseMoneyActionEvent, the same event type that
                        // onEventMainThread handles to release the money or record a cancel.
                        showWithMessage(
                            getString(CoreResources.StringResources.BuyerProtection_dialog_releaseMoney_title),
                            getString(CoreResources.StringResources.BuyerProtection_dialog_releaseMoney_description),
                            CoreResources.StringResources.BuyerProtection_dialog_releaseMoney_actionReleaseMoney,
                            CoreResources.StringResources.BuyerProtection_dialog_releaseMoney_actionCancel,
                            it.supportFragmentManager,
                            null,
                            ReleaseMoneyActionEvent(),
                            true,
                        )
                    }
                }
            } else {
                overviewActionComponent.firstActionView.visibility = View.GONE
            }
        }
    }

    /**
     * Whether the shipping option selected by the user is supported for integrated shipping
     */
    private fun Shipping.isSupportedDelivery(): Boolean =
        service?.isShippingOptionSupported() ?: false

    private fun openUserPage(conversation: Conversation) {
        // Without another participant id, or without an activity, no search screen opens.
        val sellerId = conversation.otherParticipantId ?: return
        val activity = activity ?: return
        // Show SRP for seller
        startActivity(
            LrpActivity.startNewSearchForSeller(sellerId, activity),
        )
    }

    /**
     * Opens the detail view of conversation item in the view item page
     */
    private fun openVip(conversation: Conversation) {
        // A null or empty item id leaves the menu action without effect.
        if (TextUtils.isEmpty(conversation.itemId)) {
            // Nothing to do.
            return
        }
        // Otherwise, go to item page
        val activity = activity ?: return
        // Opens the item page with the conversation's ad title. The remaining optional arguments
        // are passed as null.
        SingleVipFragmentActivity.startVipActivityForItemAndTitle(
            activity,
            conversation.itemId,
            conversation.adTitle,
            null,
            null,
            null,
        )
    }

    companion object {
        /**
         * Holds the simple class name, usable as a fragment tag or log tag.
         */
        val TAG = PaymentRequestOverviewFragment::class.java.simpleName
    }

    //  ===========
    //  Enum's
    //  ===========

    /**
     * Classifies the buyer protection progress state.
     * this is also used for displaying on the UI (title, description)
     */
    enum class BuyerProtectionProgressState {
        /** Money is reserved by the buyer **/
        RESERVED,

        /** Item has been marked as shipped with a shipping option that is not integrated **/
        SHIPPED_BY_SELF_SHIPPING,

        /** Item has been shipped with an integrated shipping option **/
        SHIPPED_BY_POST_NL,

        /** Payment request has been paid out **/
        PAID,

        /** A dispute has been opened and is not resolved yet **/
        INVESTIGATION_STARTED,

        /** The dispute has been resolved **/
        INVESTIGATION_FINISHED,
    }
}
