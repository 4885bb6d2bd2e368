/*
 * Runs the checkout screen by wiring Adyen's redirect, QR code and 3DS2 action components, plus
 * three child-activity result launchers, to a PaymentViewModel. It renders the view model's
 * LiveData streams into the summary, payment methods, button panel, dialogs and navigation. Clicks
 * and component callbacks become view model calls or PaymentAction values, and the view model
 * answers through observed triggers that the activity turns into component actions, launches or
 * screen changes. onCreate builds the components and observers before calling viewModel.init, so
 * anything init emits reaches listeners that are already wired. Screen state is saved under
 * EXTRA_VIEW_STATE, and payment return links arrive through onNewIntent.
 */
package com.evtetec.android.feature.payments.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.adyen.checkout.adyen3ds2.Adyen3DS2Configuration
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.ComponentError
import com.adyen.checkout.components.core.Issuer
import com.adyen.checkout.components.core.paymentmethod.CardPaymentMethod
import com.adyen.checkout.qrcode.QRCodeConfiguration
import com.adyen.checkout.redirect.RedirectConfiguration
import com.evtetec.android.core.datamodel.payments.Order
import com.evtetec.android.core.datamodel.payments.PaymentActivityParamsAdyen
import com.evtetec.android.core.datamodel.payments.PaymentItemType
import com.evtetec.android.core.designsystem.compose.ButtonConfig
import com.evtetec.android.core.ui.dialog.HzGenericDialogCompose
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment
import com.evtetec.android.core.ui.dialog.rememberDialogState
import com.evtetec.android.feature.payments.bancontact.BancontactCardDetailsInputActivity
import com.evtetec.android.feature.payments.cardDetails.CardDetailInputActivity
import com.evtetec.android.feature.payments.cardDetails.CardDetailInputActivityFinishData
import com.evtetec.android.feature.payments.idealIssuerSelection.view.BankSelectionActivity
import com.evtetec.android.feature.payments.view.widget.PaymentButtonPanel
import com.evtetec.android.feature.payments.view.widget.PaymentMethodsWidget
import com.evtetec.android.feature.payments.viewmodel.PaymentViewModel
import com.evtetec.android.feature.payments.viewmodel.PaymentViewModel.PaymentAction
import nl.brisabex.android.config.AppFeatureConfig
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActionCallback
import com.evtetec.android.core.datamodel.analytics.AnalyticsEvent
import unnamed.AppResources
import unnamed.BaseNavigationActivity
import com.evtetec.android.core.navigation.NavigationActions as CategoryFeedIntents
import com.evtetec.android.feature.payments.viewmodel.FinishFlowData
import unnamed.InfoDialogs
import timber.log.Timber as Logger
import unnamed.OcpPaymentListener
import unnamed.OneClickConfirmationDialog
import unnamed.PaymentAnalytics
import unnamed.PaymentLayoutBinding
import unnamed.QRCodeProvider
import unnamed.R2
import unnamed.RPayment
import unnamed.RedirectProvider
import unnamed.SyiNavigation
import unnamed.ThreeDS2ComponentViewModel
import com.evtetec.android.core.utils.BrowserUtils.openUrlInBrowser
import unnamed.processLinkAnnotations

/**
 * Implements four listener interfaces so the methods widget, the pay button panel, the one-click
 * confirmation and the delete dialog can all call back into this activity, which forwards each
 * click to the view model.
 */
class PaymentActivity :
    BaseNavigationActivity(),
    PaymentMethodsWidget.PaymentMethodListener,
    PaymentButtonPanel.PaymentButtonListener,
    OcpPaymentListener,
    PaymentDeleteDialogFragment.OnClickListener {

    companion object {
        /**
         * Bundle key for the view model's instance state, written in onSaveInstanceState and read
         * back in onCreate.
         */
        private const val EXTRA_VIEW_STATE = "view_state"
    }

    private val viewModel: PaymentViewModel by viewModel()
    private lateinit var binding: PaymentLayoutBinding

    /**
     * Read only in onPrepareOptionsMenu, where isPaymentCartEnabled is one of two conditions for
     * showing the close item.
     */
    private val monolithConfig: AppFeatureConfig by inject()

    /**
     * These three components are assigned in onCreate before any trigger observer is registered,
     * so handleAction and handleIntent never run on them uninitialised from those paths.
     */
    private lateinit var redirectComponent: RedirectProvider
    private lateinit var qrCodeComponent: QRCodeProvider
    private lateinit var threedsComponent: ThreeDS2ComponentViewModel
    /**
     * Built lazily on first use in onCreate, once the activity it receives has been constructed.
     */
    private val actionMode by lazy {
        PaymentActionMode(this)
    }

    /**
     * Launchers are registered as field initialisers because result callers must be registered
     * before the activity starts. Only RESULT_OK results are forwarded, and a missing "cardData"
     * extra is passed on as null.
     */
    private val cardDetailsInputActivityForResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val cardData =
                    data?.getParcelableExtra<CardDetailInputActivityFinishData>("cardData")
                viewModel.perform(PaymentAction.CardDetailsReceived(cardData))
            }
        }

    /**
     * Forwards the issuer picked in the bank selection screen, read from the "SelectedIssuer"
     * extra, as an IdealBankSelected action.
     */
    private val idealIssuerSelectionActivityForResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val selectedIssuer =
                    data?.getParcelableExtra<Issuer>("SelectedIssuer")!!
                viewModel.perform(PaymentAction.IdealBankSelected(selectedIssuer))
            }
        }

    /**
     * Same pattern as the card launcher, except that the extra is read as a CardPaymentMethod and
     * sent as BancontactDetailsReceived.
     */
    private val bancontactCardDetailsInputActivityForResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val cardData =
                    data?.getParcelableExtra<CardPaymentMethod>("cardData")
                viewModel.perform(PaymentAction.BancontactDetailsReceived(cardData))
            }
        }

    override fun hasSearchInToolbar(): Boolean = false

    /**
     * The view model is notified before the default back handling runs, so it sees the back press
     * while the activity is still alive.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
        super.onBackPressed()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Parameters from the launching intent, which are null when the screen is opened without
        // them.
        val paymentActivityParams = intent.getParcelableExtra<PaymentActivityParamsAdyen>("params")
        // Present only when the activity is recreated after onSaveInstanceState has stored the
        // view model's state.
        val paymentViewState = bundle?.getParcelable<Parcelable>(EXTRA_VIEW_STATE)
        binding = PaymentLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Additional details from the redirect flow are sent as RedirectResultReceived. Component
        // errors are only logged, so the view model gets no action for them.
        redirectComponent = RedirectProvider.PROVIDER.get(
            this,
            get<RedirectConfiguration>(),
            object : ActionCallback {
                override fun onAdditionalDetails(actionComponentData: ActionComponentData) {
                    Logger.d("Adyen onAdditionalDetails: $actionComponentData")
                    viewModel.perform(PaymentAction.RedirectResultReceived(actionComponentData))
                }

                override fun onError(componentError: ComponentError) {
                    Logger.d("Adyen componentError: $componentError")
                }
            },
        )

        // The QR code component feeds the same RedirectResultReceived action, so the view model
        // handles its result the same way it handles a redirect result.
        qrCodeComponent = QRCodeProvider.PROVIDER.get(
            this,
            get<QRCodeConfiguration>(),
            object : ActionCallback {
                override fun onAdditionalDetails(actionComponentData: ActionComponentData) {
                    Logger.d("Adyen qrCodeComponent onAdditionalDetails: $actionComponentData")
                    viewModel.perform(PaymentAction.RedirectResultReceived(actionComponentData))
                }

                override fun onError(componentError: ComponentError) {
                    Logger.d("Adyen qrCodeComponent onError: $componentError")
                }
            },
        )

        // 3DS2 challenge results also end up as RedirectResultReceived, which makes that action
        // the single entry point for all three Adyen flows.
        threedsComponent = ThreeDS2ComponentViewModel.PROVIDER.get(
            this,
            get<Adyen3DS2Configuration>(),
            object : ActionCallback {
                override fun onAdditionalDetails(actionComponentData: ActionComponentData) {
                    Logger.d("Adyen threedsComponent onAdditionalDetails: $actionComponentData")
                    viewModel.perform(PaymentAction.RedirectResultReceived(actionComponentData))
                }

                override fun onError(componentError: ComponentError) {
                    Logger.d("Adyen threedsComponent onError: $componentError")
                }
            },
        )

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.paymentsMethods.setListener(this)
        binding.paymentOrderPayButton.setListener(this)
        setPayingSafelyText()
        binding.summary.setOnItemClick(viewModel::onItemClick)
        binding.summary.setOnLongItemClick(viewModel::onLongItemClick)
        actionMode.setOnDeleteListener { viewModel.onDeleteClick() }
        actionMode.setOnFinishListener { viewModel.onDeleteCancel() }
        // The set of selected item ids is converted to a list so the action mode can reflect the
        // current delete selection.
        viewModel.deleteItemsState.observe(this) { ids ->
            actionMode.update(ids.toList())
        }
        viewModel.paymentSummaryState.observe(this) { paymentSummaryViewState ->
            binding.summary.setSummary(paymentSummaryViewState)
        }
        viewModel.paymentTermsState.observe(this, ::setPaymentTermsText)
        viewModel.paymentMethodsState.observe(this) { paymentMethodsWidgetViewState ->
            binding.paymentsMethods.update(paymentMethodsWidgetViewState)
        }
        viewModel.buttonPanelState.observe(this) { paymentButtonPanelViewState ->
            binding.paymentOrderPayButton.update(paymentButtonPanelViewState)
        }
        // Each trigger is routed to its own component, which is why the view model keeps separate
        // triggers for redirect, QR code and 3DS2 actions.
        viewModel.actionTrigger.observe(this) { action ->
            redirectComponent.handleAction(action, this@PaymentActivity)
        }

        viewModel.qrCodeActionTrigger.observe(this) { action ->
            qrCodeComponent.handleAction(action, this@PaymentActivity)
        }

        viewModel.threedsTrigger.observe(this) { action ->
            threedsComponent.handleAction(action, this@PaymentActivity)
        }

        viewModel.noDataState.observe(this) { noDataViewState ->
            binding.paymentNoDataView.update(noDataViewState)
        }
        // A single boolean stream shows or hides the shared waiting dialog, so overlapping calls
        // depend on the view model emitting the right final value.
        viewModel.networkCallIsInProgress.observe(this) { inProgress ->
            if (inProgress) {
                WaitingDialogFragment.showWaitingDialog(this)
            } else {
                WaitingDialogFragment.hideWaitingDialog(this)
            }
        }
        viewModel.errorMessage.observe(this) { messageResId ->
            InfoDialogFragment.showWithMessage(
                AppResources.StringIds.PaymentScreenTitle,
                messageResId,
                this,
            )
        }
        viewModel.finishFlow.observe(this, ::finishFlow)
        // Only PaymentOriginEvent, tracked as an init attempt, and CategoryEvent, tracked as a
        // failure, are recorded. Any other AnalyticsEvent subtype is ignored here.
        viewModel.ga.observe(this) { paymentGa: AnalyticsEvent ->
            if (paymentGa is AnalyticsEvent.PaymentOriginEvent) {
                PaymentAnalytics.trackInitAttempt(analyticsTracker, paymentGa)
            } else if (paymentGa is AnalyticsEvent.CategoryEvent) {
                PaymentAnalytics.trackPaymentFailure(analyticsTracker, paymentGa)
            }
        }
        // The flag chooses the single-item or multiple-item wording. Confirming the dialog comes
        // back through onDeleteClick.
        viewModel.showDeleteMessage.observe(this) { showMultipleAdsMessage ->
            PaymentDeleteDialogFragment
                .getInstance(showMultipleAdsMessage)
                .show(supportFragmentManager, null)
        }
        viewModel.openMyAds.observe(this) {
            SyiNavigation.startMyAds(this)
        }
        viewModel.openSyi.observe(this) {
            SyiNavigation.startIm(this)
        }
        // The last SYI screen is restored and this activity is finished, so the payment screen
        // does not stay on the back stack behind it.
        viewModel.reopenLastSyi.observe(this) {
            SyiNavigation.restoreLastSyi(this)
            finish()
        }
        viewModel.openCardDetailsInputTrigger.observe(this) { cardData ->
            cardDetailsInputActivityForResultLauncher.launch(
                CardDetailInputActivity.getLaunchIntent(this, cardData),
            )
        }
        viewModel.openIdealSelectIssuerTrigger.observe(this) { issuers ->
            idealIssuerSelectionActivityForResultLauncher.launch(
                BankSelectionActivity.withIssuers(
                    this,
                    issuers,
                ),
            )
        }
        viewModel.openBancontactComponentTrigger.observe(this) { cardData ->
            bancontactCardDetailsInputActivityForResultLauncher.launch(
                BancontactCardDetailsInputActivity.getLaunchIntent(
                    this,
                    cardData,
                ),
            )
        }
        // The flag records whether the payment came from the one-click upsell, and it is passed to
        // the home page intent.
        viewModel.close.observe(this) { fromOcpUpsell ->
            startActivity(CategoryFeedIntents.openHomePageFromPayment(fromOcpUpsell))
        }

        // Launch params take precedence over saved state. Because the launching intent survives
        // recreation, an activity started with "params" reinitialises from them even after a
        // rotation, and the saved view state is used only when no params were given.
        if (paymentActivityParams != null) {
            viewModel.init(paymentActivityParams)
        } else if (paymentViewState != null) {
            viewModel.init(paymentViewState)
        } else {
            viewModel.init()
        }
    }

    /**
     * An SMB_BUNDLE payment returns RESULT_OK to whoever started this screen. Every other item
     * type is handed to the placement result flow as an ad-placed event.
     */
    private fun finishFlow(finishData: FinishFlowData) {
        if (finishData.paymentType === PaymentItemType.SMB_BUNDLE) {
            finishWithResult(RESULT_OK)
        } else {
            SyiNavigation.handlePlacementResult(finishData.toAdPlacedEvent(), this, true)
        }
    }

    /**
     * Each tap replaces the Compose content of binding.dialog with a fresh dialog whose state is
     * shown immediately, so the dialog reopens on every click.
     */
    private fun setPayingSafelyText() {
        findViewById<View>(RPayment.ViewIds.payingSafely).setOnClickListener {
            binding.dialog.setContent {
                val showDialog = rememberDialogState()
                showDialog.show()

                HzGenericDialogCompose(
                    message = getString(AppResources.StringIds.payingSafelySecureConnection),
                    subtitle = getString(AppResources.StringIds.payingSafeWithTenant),
                    dialogState = showDialog,
                    buttonConfig = ButtonConfig(
                        label = getString(AppResources.StringIds.ok),
                    ),
                )
            }
        }
    }

    /**
     * A null order, or one without a running subscription, gets only the withdrawal-right link. An
     * order with a running subscription gets the combined text with both the SEPA info span and
     * the withdrawal span.
     */
    private fun setPaymentTermsText(order: Order?) {
        val termsTextView = findViewById<TextView>(RPayment.ViewIds.paymentRightOfWithdrawalText)

        val termsRefundClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the withdrawal information link in the browser using the URL held in a
                // string resource.
                openUrlInBrowser(resources.getString(AppResources.StringIds.euStuffsWithdrawalLink))
            }
        }

        val termsRunningSubscriptionsClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                InfoDialogFragment.showWithMessage(
                    AppResources.StringIds.runningSubscriptionsAgreeHeader,
                    AppResources.StringIds.runningSubscriptionsAgreeMessage,
                    this@PaymentActivity,
                )
                // The SEPA page view is tracked on each tap, after the dialog has been requested.
                PaymentAnalytics.trackSepaPageView(analyticsTracker)
            }
        }

        if (order != null && order.containsRunningSubscription) {
            termsTextView.processLinkAnnotations(
                AppResources.StringIds.paymentsTermsWithdrawalandSEPA,
                termsRunningSubscriptionsClickableSpan,
                termsRefundClickableSpan,
            )
        } else {
            termsTextView.processLinkAnnotations(
                AppResources.StringIds.euStuffsWithdrawalRight,
                termsRefundClickableSpan,
            )
        }
        // Without LinkMovementMethod the TextView does not pass taps to its ClickableSpans, so
        // neither link would respond.
        termsTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The close item is shown only when the item type is not SMB_BUNDLE and the payment cart is
     * enabled. If "params" is missing, the null type is not SMB_BUNDLE, so visibility then depends
     * on the config flag alone.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val closeItem = menu.findItem(R2.ViewIds.paymentClose)
        if (closeItem != null) {
            val paymentActivityParams = intent.getParcelableExtra<PaymentActivityParamsAdyen>("params")
            closeItem.isVisible =
                paymentActivityParams?.paymentItemType !== PaymentItemType.SMB_BUNDLE && monolithConfig.isPaymentCartEnabled
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R2.MenuResources.payment_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The toolbar up arrow goes through onBackPressed, so the view model is notified the same
        // way as with the system back button.
        android.R.id.home -> {
            onBackPressed()
            true
        }
        R2.ViewIds.paymentClose -> {
            // Closing is left to the view model, which replies through the close stream by opening
            // the home page.
            viewModel.onClose()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun shouldShowNavigationDrawer(): Boolean = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored after super so the view model's parcelable sits next to the framework state.
        // onCreate later passes it to viewModel.init when no launch params exist.
        val paymentViewState = viewModel.getInstanceState()
        outState.putParcelable(EXTRA_VIEW_STATE, paymentViewState)
    }

    override fun onDeleteClick() {
        viewModel.onConfirmDeleteClick()
    }

    override fun onPayButtonClick(isOcpOffer: Boolean, url: String?) {
        // One-click offers show a confirmation first unless the user has turned that warning off.
        // Confirming reaches onOcpPaymentConfirmed, which makes the same pay call as the direct
        // path.
        if (isOcpOffer && !hzUserSettings.userDoesNotWantOneClickWarning()) {
            PaymentAnalytics.trackOcpConfirmationView(analyticsTracker)
            OneClickConfirmationDialog.show(this, url)
        } else {
            viewModel.onPayButtonClicked()
        }
    }

    override fun onOcpPaymentConfirmed() {
        viewModel.onPayButtonClicked()
    }

    override fun onInfoClick(type: String?) {
        InfoDialogs.show(this, type)
    }

    override fun onPaymentMethodClick(paymentMethodType: String) {
        viewModel.onPaymentMethodSelected(paymentMethodType)
    }

    override fun onPostAdButtonClick() {
        viewModel.onPostAdButtonClick()
    }

    /**
     * Handles re-entry into this activity, for example a payment app or browser returning a deep
     * link, or a new launch that asks for the cart to be refreshed.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val data = intent.data
        if (data != null) {
            val returnUrl = data.toString()
            // Adyen returns to the app through the adyencheckout:// scheme
            if (returnUrl.startsWith("adyencheckout://")) {
                // Returns for a Bancontact app payment go to the QR code component, and all other
                // adyencheckout returns go to the redirect component. URIs with any other scheme
                // are ignored.
                if (viewModel.isBancontactAppSelected()) {
                    qrCodeComponent.handleIntent(intent)
                } else {
                    redirectComponent.handleIntent(intent)
                }
            }
        }

        // This check is independent of the URI handling above, so one intent can both deliver a
        // payment result and trigger a cart refresh.
        if (intent.getBooleanExtra("paymentAfterSyi", false)) {
            viewModel.perform(PaymentAction.PaymentCartRefresh)
        }
    }
}
