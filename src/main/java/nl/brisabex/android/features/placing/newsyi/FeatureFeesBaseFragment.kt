/*
 * Runs a feature-fee selection screen. It reads its setup from the fragment arguments and acts as
 * the View of a FeatureFeesPresenter, opening dialogs, starting the payment activity and closing
 * the host activity with a result. The presenter is built in onCreate and given either the
 * arguments or a restored State. It is attached in onStart, detached in onStop, and its state is
 * written into the saved bundle. EventBus handlers pass upcall requests and purchase results to
 * the presenter or upcall helper, and drop sticky events once they are handled.
 */
package nl.brisabex.android.features.placing.newsyi

import com.evtetec.android.core.datamodel.MpRequestCode
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.evtetec.android.core.datamodel.AdFeatureType
import com.evtetec.android.core.datamodel.PaymentOrigin
import nl.brisabex.android.intentdata.UpcallActionData
import com.evtetec.android.core.datamodel.payments.Order
import com.evtetec.android.core.datamodel.payments.PaymentItemType
import com.evtetec.android.core.eventbus.BuyFeaturesResultEvent
import com.evtetec.android.core.eventbus.SyiCategoryDataReceivedEvent
import nl.brisabex.android.event.UpcallRequestedEvent
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment
import com.evtetec.android.core.ui.dialog.InfoDialogFragment.showWithMessage
import com.evtetec.android.core.utils.analytics.AnalyticsForFeatures
import nl.brisabex.android.config.AppFeatureConfig
import nl.brisabex.android.fragment.dialog.FeatureFeeDialogConfig
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker as AnalyticsTracker2
import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.fragment.MpFragment as BaseFragment
import com.evtetec.android.core.base.utils.DeviceInfoProvider
import de.greenrobot.event.EventBus
import unnamed.FeatureAdTracker
import unnamed.GaEventMapper
import nl.brisabex.android.MpApplication
import com.evtetec.android.core.navigation.feature.payment.NavigationActionsPayment as PaymentCartIntentFactory
import nl.brisabex.android.service.PhoneUpcallController as UpcallHelper
import com.evtetec.android.core.datamodel.payments.getPaymentActivityParamParcel

/**
 * Subclasses must provide onBackPressed; the presenter drives everything else through the View
 * callbacks below.
 */
abstract class FeatureFeesBaseFragment : BaseFragment(), FeatureFeesPresenter.View {

    /**
     * Set by setupDependencies in onCreate, so any handler or callback that reaches it before
     * onCreate throws on the uninitialised lateinit.
     */
    lateinit var presenter : FeatureFeesPresenter
    /**
     * Holds the last state written in onSaveInstanceState or read back in onCreate; it is null
     * until one of those runs.
     */
    var presenterState: FeatureFeesPresenter.State? = null

    /**
     * Each property reads its value from the arguments on first access; createArguments writes
     * them under the same keys.
     */
    val adUrn by lazy { arguments?.getString(ADURN) }
    /**
     * The cast is to a non-null type, so a missing origin throws here instead of yielding null.
     */
    val paymentOrigin by lazy { arguments?.getSerializable(PAYMENT_ORIGIN) as PaymentOrigin }
    /**
     * Also a non-null cast: onCreate needs a config on a fresh start to read initialSelection.
     */
    val dialogConfig by lazy { arguments?.getSerializable(FEATURES_CONFIG) as FeatureFeeDialogConfig }
    val source by lazy { arguments?.getSerializable(GA_EVENT_CATEGORY) as GAEventCategory? }
    val upcallActionData by lazy { arguments?.getSerializable(UPCALL_DATA) as UpcallActionData? }
    val userProfile: String? by lazy { arguments?.getString(USER_PROFILE) }

    private val deviceInfoProvider: DeviceInfoProvider by inject()

    @Suppress("unused", "UNUSED_PARAMETER")
    fun onEventMainThread(upcallRequestedEvent: UpcallRequestedEvent) {
        UpcallHelper.handleUpcallEvent(activity, upcallRequestedEvent, this)
    }

    @Suppress("unused", "UNUSED_PARAMETER")
    fun onEventMainThread(event: BuyFeaturesResultEvent) {
        // Closes the waiting dialog from openWaitingDialog before the presenter handles the
        // outcome. The sticky copy is then removed so the same result is not delivered again.
        WaitingDialogFragment.hideWaitingDialog(activity)
        presenter.onBuyFeaturesResult(event)
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Suppress("unused", "UNUSED_PARAMETER")
    fun onEventMainThread(event: SyiCategoryDataReceivedEvent?) {
        // Category data is not used here; the handler only clears the sticky event.
        EventBus.getDefault().removeStickyEvent(event)
    }

    private fun setupDependencies() {
        // Builds the presenter only once per fragment instance; a presenter that already exists is
        // kept.
        if (!::presenter.isInitialized) {
            val marketApi = ApiProvider.getInstance().mergedApi
            val analyticsTracker: AnalyticsTracker2 = get()
            val tracker = FeatureAdTracker(analyticsTracker)
            val application = MpApplication.getInstance()
            val featureConfig : AppFeatureConfig = get()
            presenter = FeatureFeesPresenter(marketApi, tracker, application, featureConfig)
        }
    }

    override fun finishCancel() {
        activity?.setResult(Activity.RESULT_CANCELED)
        activity?.finish()
    }

    override fun finishOk(currentSelection: List<AdFeatureType>) {
        activity?.setResult(Activity.RESULT_OK, currentSelection.toResult())
        activity?.finish()
    }

    abstract fun onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupDependencies()

        // Setup runs on both paths. A fresh start then seeds the selection and upcall values from
        // the arguments, while a recreation uses only the saved State.
        presenter.setup(adUrn, paymentOrigin, source, userProfile)
        if (savedInstanceState == null) {
            presenter.setInitialSelection(dialogConfig.initialSelection)
            presenter.upcallConfig = MpApplication.getUpcallConfig()
            presenter.upcallActionData = upcallActionData
        } else {
            // The value is null when no state was saved, and it is passed to restore as is.
            presenterState = savedInstanceState.getSerializable(PRESENTER_STATE) as FeatureFeesPresenter.State?
            presenter.restore(presenterState)
        }
    }

    // Passes the result of the upcall permission request on to the upcall flow.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Other request codes are ignored here.
        if (requestCode == MpRequestCode.CALL_PHONE_PERMISSION) {
            UpcallHelper.handlePermissionResult(activity, grantResults)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reads the presenter's current state at save time, so the bundle holds the latest
        // selection.
        presenterState = presenter.state
        outState.putSerializable(PRESENTER_STATE, presenterState)
    }

    override fun onStart() {
        super.onStart()
        // The View is attached only while the fragment is started, so presenter callbacks reach it
        // between onStart and onStop.
        presenter.attach(this)
    }

    override fun onStop() {
        super.onStop()
        presenter.detach()
    }

    override fun openInfoDialog(message: String) {
        showWithMessage(0, message, requireActivity())
    }

    override fun openPaymentOrder(
        category: GAEventCategory,
        order: Order,
        paymentMethodsAdyen: List<PaymentMethod>,
        isPaymentWithDeeplink: Boolean,
        isBNPL: Boolean,
        adId: String?,
        description: String?,
        paymentOrigin: PaymentOrigin
    ) {
        // Builds the payment parameters with the FEATURE_FEE item type and the origin's enum name.
        // The analytics category comes from paymentOrigin, not from the category argument.
        val intent = PaymentCartIntentFactory.openPayment(
            getPaymentActivityParamParcel(
                order,
                paymentMethodsAdyen,
                isBNPL,
                PaymentItemType.FEATURE_FEE, paymentOrigin.name,
                true,
                adId,
                description,
            )
        )
        requireActivity().startActivity(intent)
        // Tracking of the attempt runs after the payment activity has been launched.
        AnalyticsForFeatures.trackAttempt(GaEventMapper.getEventCategoryForGA(paymentOrigin), order, adId)
    }

    override fun openUpcallDialog(data: UpcallActionData) {
        // Passes whether the device can place calls, so the upcall popup can allow for devices
        // without telephony.
        UpcallHelper.startPhoneUpcallWithPopup(activity, data, deviceInfoProvider.canMakeCalls())
    }

    override fun openWaitingDialog() {
        WaitingDialogFragment.showWaitingDialog(activity)
    }

    /**
     * Puts each selected type's name under "selectedFeatures", keeping the order. For example, a
     * selection of two types gives a two-string list in that order.
     */
    private fun List<AdFeatureType>.toResult() = Intent().also { intent ->
        val featuresList = map { it.name }
        intent.putStringArrayListExtra("selectedFeatures", ArrayList<String>(featuresList))
    }

    companion object {

        private const val ADURN = "adUrn"
        private const val PAYMENT_ORIGIN = "paymentOrigin"
        private const val FEATURES_CONFIG = "featuresConfig"
        private const val UPCALL_DATA = "upcallData"
        private const val GA_EVENT_CATEGORY = "GAEventCategory"
        private const val PRESENTER_STATE = "presenterState"
        private const val USER_PROFILE = "userProfile"
        private const val FROM_SCREEN = "fromScreen"

        /**
         * Builds the bundle this fragment expects. The origin and dialog config must not be null,
         * because the lazy properties above cast them to non-null types.
         */
        @JvmStatic
        fun createArguments(
            adUrn: String?,
            origin: PaymentOrigin,
            dialogConfig: FeatureFeeDialogConfig,
            upcallData: UpcallActionData?,
            source: GAEventCategory?,
            userProfile: String?,
            fromScreen: String?
        ) = Bundle().apply {
            putString(ADURN, adUrn)
            putSerializable(PAYMENT_ORIGIN, origin)
            putSerializable(FEATURES_CONFIG, dialogConfig)
            putSerializable(UPCALL_DATA, upcallData)
            putSerializable(GA_EVENT_CATEGORY, source)
            putString(USER_PROFILE, userProfile)
            putString(FROM_SCREEN, fromScreen)
        }
    }
}
