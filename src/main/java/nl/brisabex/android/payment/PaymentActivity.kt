/*
 * Runs the checkout screen: it reads launch params, either this package's PaymentActivityParams or
 * the payments model's PaymentActivityParamsAdyen (mapped by the top-level converters), shows the
 * order summary and terms text, and forwards user actions to PaymentViewModel. The view model's
 * LiveData then drive the method list, pay button, bank selection, browser redirects, waiting
 * dialog, errors, analytics and the end of the flow. Companion launchers build params for ad
 * placement from SYI, feature fees and ad extensions. At the end, a bundle order returns RESULT_OK
 * to its caller, and any other order goes to SyiWizardController as a placed-ad event.
 */
package nl.brisabex.android.payment

import android.content.Intent

import nl.brisabex.android.capi.json.Order
import nl.brisabex.android.capi.json.OrderItem as CapiOrderItem
import nl.brisabex.android.capi.json.Product as CapiProduct
import com.evtetec.android.core.datamodel.payments.PaymentActivityParamsAdyen
import com.evtetec.android.core.datamodel.payments.PaymentItemType as AdyenItemType
import com.evtetec.android.core.datamodel.payments.PaymentMethodTypes
import com.evtetec.android.core.datamodel.payments.PaymentResult
import com.evtetec.android.core.datamodel.payments.Order as PaymentsOrder
import com.evtetec.android.core.datamodel.payments.OrderItem as PaymentsOrderItem
import com.evtetec.android.core.datamodel.payments.Product as PaymentsProduct
import com.evtetec.android.core.datamodel.syi.SyiAdStatus
import com.evtetec.android.core.navigation.feature.syi.NavigationActionsSyi
import com.evtetec.android.core.datamodel.CapiAd
import nl.brisabex.android.datamodel.chat.payment.PaymentMethod
import nl.brisabex.android.datamodel.chat.payment.PaymentOptionIssuer
import nl.brisabex.android.event.AdPlacedResultEvent
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import nl.brisabex.android.R
import nl.brisabex.android.chat.payment.bankselection.BankSelectionActivity
import nl.brisabex.android.datamodel.MpSettings
import nl.brisabex.android.datamodel.SyiWizardController
import nl.brisabex.android.features.placing.core.adfeatures.PaymentItemType
import nl.brisabex.android.features.placing.core.adfeatures.PaymentOrigin
import com.evtetec.android.core.ui.activity.MpFragmentActivity
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import nl.brisabex.android.fragment.dialog.OcpConfirmationDialogFragment
import nl.brisabex.android.fragment.dialog.OcpConfirmationDialogListener
import nl.brisabex.android.fragment.dialog.OneClickInfoDialogFragment
import nl.brisabex.android.fragment.dialog.WaitingDialogFragment
import nl.brisabex.android.payment.ga.PaymentEvent
import nl.brisabex.android.payment.ga.trackInitAttempt
import nl.brisabex.android.payment.ga.trackOcpConfirmationView
import nl.brisabex.android.payment.ga.trackPaymentFailure
import nl.brisabex.android.payment.ga.trackPaymentPageView
import nl.brisabex.android.payment.ga.trackSepaPageView
import nl.brisabex.android.payment.ui.PayButton
import nl.brisabex.android.payment.ui.PaymentMethodsWidget
import nl.brisabex.android.payment.ui.PaymentSummaryWidget
import nl.brisabex.android.utils.BrowserUtils
import nl.brisabex.android.utils.MpCrashAnalytics
import nl.brisabex.android.utils.processLinkAnnotations
import nl.brisabex.android.utils.analytics.AnalyticsForFeatures

/**
 * Reads the issuer that bank selection returned; the receiver must be non-null, because of the !!.
 */
internal fun Intent?.issuer(): com.evtetec.android.core.datamodel.payments.PaymentOptionIssuer {
    return this!!.getParcelableExtra("SelectedIssuer")
}

/**
 * Reads the payment method from the same bank selection result intent, under its own key.
 */
internal fun Intent?.paymentMethod(): com.evtetec.android.core.datamodel.payments.PaymentMethod {
    return this!!.getParcelableExtra("PaymentMethod")
}

/**
 * Builds a PLACED event whose payment result carries the one-click opt-in flag, the order id, the
 * order converted response → CAPI → payments model, its source and the ad by adUrn. With a null
 * order, the id, order and source are all null. lastPaymentData records the type's name, the
 * method, the feature flag and rsDuration.
 */
internal fun FinishFlowData.toAdPlacedEvent(): AdPlacedResultEvent {
    return AdPlacedResultEvent().apply {
        syiAdStatus = SyiAdStatus.PLACED
        paymentResult = PaymentResult().apply {
            allowUserOneClickOptIn = this@toAdPlacedEvent.ocpEligible
            orderId = this@toAdPlacedEvent.order?.id
            order = this@toAdPlacedEvent.order?.toCapiOrder()?.toPaymentsOrder()
            orderSource = this@toAdPlacedEvent.order?.source
            advertisement = CapiAd(adUrn)
        }
        lastPaymentData = AdPlacedResultEvent.LastPaymentData(
                paymentType.name,
                paymentMethod,
                isFeatureInvolved,
                rsDuration
        )
    }
}

/**
 * Copies the id and items; a null total becomes 0.
 */
private fun PlacingPaymentRepo.PaymentResponse.Order.toCapiOrder(): Order {
    return Order().apply {
        id = this@toCapiOrder.id
        items = this@toCapiOrder.items
        totalPriceInCents = this@toCapiOrder.totalPriceInCents?.toInt() ?: 0
    }
}

/**
 * The payments model's copy of a CAPI order, for the placement result and the analytics, which take that class.
 */
private fun Order.toPaymentsOrder(): PaymentsOrder = PaymentsOrder().also { order ->
    order.id = id
    order.totalPriceInCents = totalPriceInCents
    order.containsRunningSubscription = containsRunningSubscription
    order.runningSubscriptionMessage = runningSubscriptionMessage
    // A null item list stays null, and an item's null product list stays null too.
    order.items = items?.map { item ->
        PaymentsOrderItem(item.adTitle, item.adUrn, item.products?.map {
            PaymentsProduct().apply {
                duration = it.duration
                originalPriceInCents = it.originalPriceInCents
                productType = it.productType
                priceInCents = it.priceInCents
            }
        })
    }
}

/** The nl tag of each Adyen payment method type. */
private val TAGS_OF_ADYEN_TYPES = mapOf(PaymentMethodTypes.OCP to PaymentTags.ONE_CLICK_BFF, PaymentMethodTypes.PAYPAL to PaymentTags.PAYPAL,
    PaymentMethodTypes.CARD to PaymentTags.CARDS, PaymentMethodTypes.BANCONTACT to PaymentTags.BANCONTACT,
    PaymentMethodTypes.BANCONTACT_MOBILE to PaymentTags.BANCONTACT_MOBILE, PaymentMethodTypes.IDEAL to PaymentTags.IDEAL)

/** The payments model's params (feature fees, bundles, My MP, SYI send them to paymentAdyen.open), as this screen reads them. */
private fun PaymentActivityParamsAdyen.toParams(): PaymentActivityParams = PaymentActivityParams().also { params ->
    params.order = Order().also { capi ->
        capi.id = order.id
        // Each field is copied straight across into the CAPI classes this screen and
        // PaymentSummaryWidget take.
        capi.totalPriceInCents = order.totalPriceInCents
        capi.containsRunningSubscription = order.containsRunningSubscription
        capi.runningSubscriptionMessage = order.runningSubscriptionMessage
        capi.items = order.items?.map { item ->
            CapiOrderItem().apply {
                adTitle = item.adTitle
                adUrn = item.adUrn
                products = item.products?.map {
                    CapiProduct().apply {
                        duration = it.duration
                        originalPriceInCents = it.originalPriceInCents
                        productType = it.productType
                        priceInCents = it.priceInCents
                    }
                }
            }
        }
    }
    // A type listed in TAGS_OF_ADYEN_TYPES becomes its tag as the method name (OCP gives
    // ONE_CLICK_BFF); any other type keeps its own string. extraInfo is always null here, so rows
    // built from these params take their second line from the issuer lookup.
    params.paymentMethods = paymentMethods?.map { method ->
        PaymentMethod(TAGS_OF_ADYEN_TYPES[method.type] ?: method.type, method.brand, null,
            method.issuers?.map { PaymentOptionIssuer(it.id, it.name) })
    }
    params.ocpBlocked = ocpBlocked
    params.featureInvolved = featureInvolved
    params.userProfile = userProfile
    params.adUrn = adUrn
    params.partialAdId = partialAdId
    // The payments model's item type is matched to this package's enum by constant name; a name
    // with no match gives NONE.
    params.paymentItemType = PaymentItemType.entries.firstOrNull { it.name == paymentItemType.name } ?: PaymentItemType.NONE
    // Here paymentOrigin is a string compared with constant names; null or an unmatched value
    // gives NONE.
    params.paymentOrigin = PaymentOrigin.entries.firstOrNull { it.name == paymentOrigin } ?: PaymentOrigin.NONE
}

/**
 * onCreate sets the two widgets' listeners to this, and every callback hands off to viewModel.
 */
class PaymentActivity : MpFragmentActivity(),
    PaymentMethodsWidget.Listener,
    PayButton.Listener,
    OcpConfirmationDialogListener {

    private lateinit var summaryView: PaymentSummaryWidget
    private lateinit var paymentMethodsWidget: PaymentMethodsWidget
    private lateinit var payButtonWidget: PayButton

    /**
     * Created in onCreate after the layout; onSaveInstanceState reads its instanceState.
     */
    private lateinit var viewModel: PaymentViewModel

    override fun shouldShowNavigationDrawer(): Boolean = false

    override fun hasSearchInToolbar(): Boolean = false

    /**
     * onCreate needs either launch params or a saved view state and gives up without both. It
     * wires widgets and observers, then starts the view model from the params when present and
     * from the saved state otherwise.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An extra of the Adyen type is converted, otherwise it is cast, so an extra of any third
        // type throws a ClassCastException here.
        val params = intent.getParcelableExtra<Parcelable>(EXTRA_PARAMS)
            .let { (it as? PaymentActivityParamsAdyen)?.toParams() ?: it as PaymentActivityParams? }
        // Written by onSaveInstanceState under EXTRA_VIEW_STATE.
        val savedInstanceStateViewState: Parcelable? =
            savedInstanceState?.getParcelable(EXTRA_VIEW_STATE)

        // With neither source, the screen has nothing to show; it logs the loss with the intent's
        // action and finishes before any view or view model exists.
        if (params == null && savedInstanceStateViewState == null) {
            val exceptionMessage =
                "Starting payment flow, but all data is gone. Action = ${intent.action}"
            MpCrashAnalytics.logException(IllegalStateException(exceptionMessage))
            finish()
            return
        }

        setContentView(R.layout.payment_activity)

        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        summaryView = findViewById(R.id.summary)
        paymentMethodsWidget = findViewById(R.id.paymentsMethods)
        payButtonWidget = findViewById(R.id.paymentOrderPayButton)

        // The summary and the terms read the order from params only, so when only the saved state
        // is present they get null, and the terms show the withdrawal text without the SEPA part.
        summaryView.setSummary(params?.order)
        paymentMethodsWidget.listener = this
        payButtonWidget.listener = this
        setPayingSafelyText()
        setPaymentTermsText(params?.order ?: null)

        // ViewModelProviders scopes the view model to this activity, so the same instance survives
        // configuration changes.
        viewModel = ViewModelProviders
            .of(this, paymentViewModelFactory)
            .get(PaymentViewModel::class.java)

        // Observers are bound to this activity's lifecycle, so they receive values only while it
        // is started; every observer asserts its value non-null with !!.
        viewModel.paymentMethodsState.observe(this, Observer {
            paymentMethodsWidget.update(it!!)
        })

        // A method sent here opens bank selection, and the user's pick comes back through
        // onActivityResult.
        viewModel.issuersToSelectFrom.observe(this, Observer {
            launchIssuersActivity(it!!)
        })

        viewModel.buttonState.observe(this, Observer {
            payButtonWidget.update(it!!)
        })

        // The payment page opens in a Chrome tab; a later intent to this single-top activity
        // arrives in onNewIntent.
        viewModel.redirectUrl.observe(this, Observer {
            BrowserUtils.openUrlInChromeTab(it!!)
        })

        // True shows the waiting dialog and false hides it, so each call in progress should end
        // with a false.
        viewModel.networkCallIsInProgress.observe(this, Observer {
            if (it!!) WaitingDialogFragment.showWaitingDialog(this)
            else WaitingDialogFragment.hideWaitingDialog(this)
        })

        viewModel.errorMessage.observe(this, Observer {
            InfoDialogFragment.showWithMessage(R.string.PaymentScreenTitle, it!!, this)
        })

        viewModel.finishFlow.observe(this, Observer {
            finishFlow(it!!)
        })

        // Only these two analytics event kinds are tracked here; the when has no else branch.
        viewModel.ga.observe(this, Observer {
            when (it) {
                is PaymentEvent.InitAttempt -> it.trackInitAttempt()
                is PaymentEvent.PaymentFailed -> it.trackPaymentFailure()
            }
        })

        // Launch params take priority over saved state. Because a recreated activity keeps its
        // intent, the saved view state is used only when the intent carries no params.
        if (params != null)
            viewModel.init(params)
        else
            viewModel.init(savedInstanceStateViewState!!)
    }

    /**
     * The view model receives the new intent's action and data URI as a string, such as an
     * ACTION_VIEW intent from launchForPaymentRedirectUrl.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.onNewIntent(intent?.action, intent?.data?.toString())
    }

    /**
     * Back is handled the same way for the toolbar arrow. An ad placement started from a SYI draft
     * reopens SYI with that draft id and finishes. super.onBackPressed still runs afterwards.
     */
    override fun onBackPressed() {
        val params = intent.getParcelableExtra<Parcelable>(EXTRA_PARAMS)
            .let { (it as? PaymentActivityParamsAdyen)?.toParams() ?: it as PaymentActivityParams? }

        if (cameFromSyi(params)) {
            startSyi(params!!.partialAdId)
            finish()
        }

        super.onBackPressed()
    }

    /**
     * The toolbar up arrow is routed to onBackPressed, so it follows the same SYI return rule.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else
            super.onOptionsItemSelected(item)

    override fun onPaymentMethodClick(id: String) {
        viewModel.onPaymentMethodSelected(id)
    }

    /**
     * A one-click payment first shows a confirmation dialog, unless the user opted out through
     * MpSettings. The dialog's confirmation comes back through onOcpPaymentConfirmed; every other
     * method pays at once.
     */
    override fun onPayButtonClick(isOcp: Boolean, ocpPaymentMethod: String?) {
        if (isOcp && !MpSettings.userDoesNotWantOneClickWarning()) {
            trackOcpConfirmationView()
            OcpConfirmationDialogFragment.show(this, ocpPaymentMethod)
        } else
            viewModel.onPayButtonClicked()
    }

    /**
     * Shows the one-click info dialog with the row's issuer name, which may be null.
     */
    override fun onInfoClick(id: String, issuerName: String?) {
        OneClickInfoDialogFragment.show(this, issuerName)
    }

    override fun onOcpPaymentConfirmed() {
        viewModel.onPayButtonClicked()
    }

    // A partial ad id of -1 means there is no SYI draft to return to
    private fun cameFromSyi(params: PaymentActivityParams?): Boolean {
        // True only for an AD payment with a draft id; intentForSyi sets both, while feature fees
        // use FEATURE_FEE and never qualify.
        return params != null
                && params.paymentItemType == PaymentItemType.AD
                && params.partialAdId != -1L

    }

    /**
     * The payments model's params carry the bundle type, so the check reads the raw extra rather
     * than the converted params.
     */
    private fun finishFlow(result: FinishFlowData) {
        // A paid bundle order (the payments model's params) goes back to the bundles screen with an OK result.
        if ((intent.getParcelableExtra<Parcelable>(EXTRA_PARAMS) as? PaymentActivityParamsAdyen)?.paymentItemType == AdyenItemType.SMB_BUNDLE) {
            setResult(RESULT_OK)
            return finish()
        }
        // All other orders become a placed-ad event for SyiWizardController.
        SyiWizardController.handlePlacementResult(
            result.toAdPlacedEvent(), this, true
        )
    }


    /**
     * Saves the view model's state under EXTRA_VIEW_STATE, so onCreate can rebuild from it when
     * the intent has no params.
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)

        savedInstanceState.putParcelable(EXTRA_VIEW_STATE, viewModel.instanceState)

    }

    /**
     * Converts the method into the payments-model PaymentMethod, copying the name, brand code,
     * extraInfo and issuers, and passes it to BankSelectionActivity for a result.
     */
    private fun launchIssuersActivity(paymentMethod: PaymentMethod) {

        startActivityForResult(
            Intent(this, BankSelectionActivity::class.java).putExtra(BankSelectionActivity.EXTRA_PAYMENT_METHOD_WITH_ISSUERS,
                com.evtetec.android.core.datamodel.payments.PaymentMethod(paymentMethod.name, paymentMethod.brandCode, paymentMethod.extraInfo,
                    paymentMethod.issuers?.map { com.evtetec.android.core.datamodel.payments.PaymentOptionIssuer(it.id, it.name) })),
            REQUEST_CODE_SELECT_ISSUER
        )
    }

    /**
     * On RESULT_OK the result must carry both extras; the method is reselected with the chosen
     * issuer id. A cancel or any other request goes to super and leaves the selection unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_SELECT_ISSUER && resultCode == Activity.RESULT_OK) {
            viewModel.onPaymentMethodSelected(data.paymentMethod().name!!, data.issuer().id)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Tapping the paying-safely view opens an info dialog about the secure connection.
     */
    private fun setPayingSafelyText() {
        val payingSafelyTextView = findViewById<View>(R.id.payingSafely)
        payingSafelyTextView.setOnClickListener {
            InfoDialogFragment.showWithMessage(R.string.payingSafelySecureConnection, R.string.payingSafeWithTenant, this)
        }
    }

    /**
     * Builds the terms line with tappable parts: the withdrawal link opens a browser, and the SEPA
     * part opens the running-subscription dialog and tracks its view.
     */
    private fun setPaymentTermsText(order: Order?) {
        val view = findViewById<TextView>(R.id.paymentRightOfWithdrawalText)
        val withdrawalSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                BrowserUtils.openUrlInBrowser(resources.getString(R.string.euStuffsWithdrawalLink))
            }
        }

        val sepaSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                InfoDialogFragment.showWithMessage(
                    R.string.runningSubscriptionsAgreeHeader,
                    R.string.runningSubscriptionsAgreeMessage,
                    this@PaymentActivity
                )
                trackSepaPageView()
            }
        }

        // Only an order with a running subscription gets the SEPA text and both spans; a null
        // order or false gets the withdrawal text alone.
        if (order?.containsRunningSubscription == true)
            processLinkAnnotations(view, R.string.paymentsTermsWithdrawalandSEPA, *arrayOf(sepaSpan, withdrawalSpan))
        else
            processLinkAnnotations(view, R.string.euStuffsWithdrawalRight, *arrayOf<ClickableSpan>(withdrawalSpan))

        // ClickableSpans react to taps only with LinkMovementMethod set on the TextView.
        view.movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * Reopens the SYI flow for the draft with this partial ad id.
     */
    private fun startSyi(partialAdId: Long) {
        startActivity(NavigationActionsSyi.openSyi(partialAdId))
    }

    companion object {

        /**
         * Matched in onActivityResult to recognise the bank selection result.
         */
        private const val REQUEST_CODE_SELECT_ISSUER = 1

        /**
         * The same key holds either params class; onCreate, onBackPressed and finishFlow all read
         * it.
         */
        private const val EXTRA_PARAMS = "params"
        private const val EXTRA_VIEW_STATE = "view_state"

        /**
         * Starts an ad placement payment from SYI, then tracks the page view with the ad category,
         * the feature flag and the offered methods.
         */
        @JvmStatic
        fun launchForSyi(
            parent: FragmentActivity,
            order: Order,
            paymentMethods: List<PaymentMethod>,
            oneClickBlocked: Boolean,
            featureInvolved: Boolean,
            partialAdId: Long,
            syiAdCategoryId: Int?
        ) {
            parent.startActivity(
                intentForSyi(order, paymentMethods, oneClickBlocked, featureInvolved, partialAdId, parent)
            )
            trackPaymentPageView(syiAdCategoryId, featureInvolved, paymentMethods)

        }

        /**
         * Starts a feature-fee payment and tracks the attempt under the origin's GA category (NONE
         * when the origin is null), with the order converted to the payments model.
         */
        @JvmStatic
        fun launchForFeatures(
            parent: FragmentActivity,
            order: Order,
            paymentMethods: List<PaymentMethod>,
            oneClickBlocked: Boolean,
            userProfile: String?,
            adUrn: String?,
            paymentOrigin: PaymentOrigin?
        ) {
            parent.startActivity(
                intentForFeatures(order, paymentMethods, oneClickBlocked, userProfile, parent, adUrn, paymentOrigin)
            )
            AnalyticsForFeatures.trackAttempt(
                (paymentOrigin ?: PaymentOrigin.NONE).eventCategoryForGA,
                order.toPaymentsOrder(),
                userProfile
            )
        }

        /**
         * Starts an ad extension payment; unlike the other two launchers, it tracks nothing here.
         */
        @JvmStatic
        fun launchForAdExtension(
            parent: FragmentActivity,
            order: Order,
            paymentMethods: List<PaymentMethod>,
            oneClickBlocked: Boolean,
            adUrn: String?,
            origin: PaymentOrigin
        ) {
            parent.startActivity(
                intentForAdExtension(parent, order, paymentMethods, oneClickBlocked, adUrn, origin)
            )
        }

        /**
         * SINGLE_TOP with CLEAR_TOP hands the URI to a PaymentActivity already on the task through
         * onNewIntent. A fresh instance would have no params and, lacking saved state, would
         * finish in onCreate. The returned value is always null.
         */
        @JvmStatic
        fun launchForPaymentRedirectUrl(activity: FragmentActivity, uri: Uri): Intent? {
            val intent = Intent(activity, PaymentActivity::class.java)
            intent.data = uri
            intent.action = Intent.ACTION_VIEW
            intent.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP
                        or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            activity.startActivity(intent)
            return null
        }

        /**
         * An ad extension is paid as an AD item with the caller's origin and no feature; it sets
         * no partial ad id or user profile.
         */
        private fun intentForAdExtension(
            parent: FragmentActivity,
            order: Order,
            paymentMethods: List<PaymentMethod>,
            oneClickBlocked: Boolean,
            adUrn: String?,
            origin: PaymentOrigin
        ): Intent {

            val params = PaymentActivityParams()
            params.adUrn = adUrn
            params.order = order
            params.paymentMethods = paymentMethods
            params.ocpBlocked = oneClickBlocked
            params.featureInvolved = false
            params.paymentItemType = PaymentItemType.AD
            params.paymentOrigin = origin

            val intent = Intent(parent, PaymentActivity::class.java)
            intent.putExtra(EXTRA_PARAMS, params)
            return intent
        }

        /**
         * A feature fee is always FEATURE_FEE with featureInvolved true, and a null origin becomes
         * NONE.
         */
        fun intentForFeatures(
            order: Order,
            paymentMethods: List<PaymentMethod>,
            oneClickBlocked: Boolean,
            userProfile: String?,
            parent: Context,
            adUrn: String?,
            paymentOrigin: PaymentOrigin?
        ): Intent {
            val params = PaymentActivityParams()
            params.order = order
            params.paymentOrigin = paymentOrigin ?: PaymentOrigin.NONE
            params.paymentMethods = paymentMethods
            params.ocpBlocked = oneClickBlocked
            params.userProfile = userProfile
            params.featureInvolved = true
            params.paymentItemType = PaymentItemType.FEATURE_FEE
            params.adUrn = adUrn

            val intent = Intent(parent, PaymentActivity::class.java)
            intent.putExtra(EXTRA_PARAMS, params)
            return intent
        }

        /**
         * A SYI payment is an AD item with origin SYI and the draft's partial ad id, which lets
         * back navigation return to the draft.
         */
        private fun intentForSyi(
            order: Order,
            paymentMethods: List<PaymentMethod>,
            oneClickBlocked: Boolean,
            featureInvolved: Boolean,
            partialAdId: Long,
            parent: Context
        ): Intent {
            val params = PaymentActivityParams()
            params.order = order
            params.paymentMethods = paymentMethods
            params.ocpBlocked = oneClickBlocked
            params.featureInvolved = featureInvolved
            params.paymentItemType = PaymentItemType.AD
            params.paymentOrigin = PaymentOrigin.SYI
            params.partialAdId = partialAdId

            val intent = Intent(parent, PaymentActivity::class.java)
            intent.putExtra(EXTRA_PARAMS, params)
            return intent
        }

    }

}
