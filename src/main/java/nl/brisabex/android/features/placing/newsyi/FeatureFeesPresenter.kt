/*
 * Drives a screen where the user picks paid ad features and then either returns that selection or
 * starts buying it for an existing ad. All calls to the View go through a nullable reference, so
 * they do nothing between detach and the next attach. The selection and upcall data live in a
 * State object that the screen can save and pass back through restore. setup must run before any
 * method that reads source or paymentOrigin. submitPage may send a buyFeatures request, and
 * onBuyFeaturesResult later turns its outcome into a payment order screen or an error dialog.
 */
package nl.brisabex.android.features.placing.newsyi

import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.evtetec.android.core.datamodel.AdFeatureType
import com.evtetec.android.core.datamodel.BuyFeatures
import com.evtetec.android.core.datamodel.PaymentOrigin
import com.evtetec.android.core.datamodel.app.UpcallConfig
import nl.brisabex.android.intentdata.UpcallActionData
import com.evtetec.android.core.datamodel.payments.Order
import com.evtetec.android.core.eventbus.BuyFeaturesResultEvent
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.config.AppFeatureConfig
import nl.brisabex.android.datamodel.PartialSyiAd
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import unnamed.AppResources.StringIds
import com.evtetec.android.core.utils.BrowserUtils
import unnamed.FeatureAdTracker
import nl.brisabex.android.apis.MergedApi
import nl.brisabex.android.datamodel.PartialSyiAdRepo
import unnamed.SelectionUtils
import com.evtetec.android.core.base.StringProvider
import java.io.Serializable

open class FeatureFeesPresenter(
    private val mergedApi: MergedApi,
    private val tracker: FeatureAdTracker,
    private val stringProvider: StringProvider,
    private val monolithConfig: AppFeatureConfig,
) : KoinComponent {

    private var view: View? = null
    var state: State = State()
        private set
    /**
     * Filled only by setup; onHowItWorksClicked, cancelPage and onBuyFeaturesResult throw if they
     * run before it.
     */
    private lateinit var source: GAEventCategory
    private lateinit var paymentOrigin: PaymentOrigin
    /**
     * A null value means there is no ad to charge, so submitPage returns the selection instead of
     * buying.
     */
    private var adUrn: String? = null
    private var userProfile: String? = null

    fun attach(view: View) {
        this.view = view
    }

    fun detach() {
        view = null
    }

    /**
     * A null argument becomes an empty list, so currentSelection never holds null.
     */
    fun setInitialSelection(currentSelection: ArrayList<AdFeatureType>?) {
        this.currentSelection = currentSelection ?: ArrayList()
    }

    // Every change replaces the state with a fresh copy
    var currentSelection: ArrayList<AdFeatureType>
        get() = state.currentSelection
        set(value) {
            state = state.copy(currentSelection = value)
        }

    var upcallConfig: UpcallConfig?
        get() = state.upcallConfig
        set(value) {
            state = state.copy(upcallConfig = value)
        }

    var upcallActionData: UpcallActionData?
        get() = state.upcallActionData
        set(value) {
            state = state.copy(upcallActionData = value)
        }

    fun setup(adUrn: String?, origin: PaymentOrigin, source: GAEventCategory?, userProfile: String?) {
        this.adUrn = adUrn
        this.paymentOrigin = origin
        // A null source throws here rather than later in tracking.
        this.source = source!!
        this.userProfile = userProfile
    }

    fun onHowItWorksClicked() {
        val url = stringProvider.getTranslatedString(StringIds.featuresHelpAndInfoLink)
        BrowserUtils.openUrlInBrowser(url)
        tracker.trackOnHowItWorksClicked(source)
    }

    fun featureCheckboxToggled(feature: AdFeatureType, newState: Boolean) {
        // Assigning through the property setter stores the new list in a fresh State copy.
        val newSelection = SelectionUtils.toggleElement(currentSelection, feature, newState)
        currentSelection = newSelection
        // The check runs only when urgency is switched on. A missing in-progress ad or a null
        // microTip counts as empty, so no dialog is shown in those cases.
        if (feature == AdFeatureType.URGENCY && newState) {
            val syiInProgress: PartialSyiAd? = get<PartialSyiAdRepo>().syiAdInProgress
            if (syiInProgress?.microTip.isNullOrEmpty().not()) {
                view?.openInfoDialog(stringProvider.getTranslatedString(StringIds.syiMicrotipUrgencyDialogText))
            }
        }
    }

    fun submitPage() {
        // There are three outcomes. With no adUrn, the selection is returned as is. With an adUrn
        // and an empty selection, it finishes without a request. Otherwise it sends a purchase
        // request and shows a waiting dialog until onBuyFeaturesResult is called.
        adUrn.let {
            if (it == null) {
                view?.finishOk(currentSelection)
            } else {
                if (currentSelection.isNotEmpty()) {
                    val buyFeatures = BuyFeatures.forAdAndOrigin(adUrn!!, paymentOrigin).apply {
                        addFeatureTypes(0, currentSelection)
                        // Whether the purchase goes through the payment cart depends only on the
                        // app config.
                        setAddToPaymentCart(monolithConfig.isPaymentCartEnabled())
                    }
                    mergedApi.buyFeatures(buyFeatures)
                    view?.openWaitingDialog()
                } else {
                    view?.finishOk(currentSelection)
                }
            }
        }
    }

    fun onUpcallClick() {
        // Copying the property to a local lets the null check and the call use the same value.
        val upcallActionData = this.upcallActionData
        if (upcallActionData != null) view?.openUpcallDialog(upcallActionData)
    }

    fun cancelPage() {
        tracker.trackCancel(source, userProfile)
        view?.finishCancel()
    }

    fun restore(savedState: State?) {
        // A null saved state resets the screen to an empty selection with no upcall data.
        state = savedState ?: State()
    }

    fun onBuyFeaturesResult(event: BuyFeaturesResultEvent) {
        // On success, order and paymentMethodsAdyen are expected to be present; the !! operators
        // throw if either is null.
        if (!event.hasError()) {
            view?.openPaymentOrder(
                source,
                event.order!!,
                event.paymentMethodsAdyen!!,
                event.oneClickAvailable,
                event.oneClickBlocked,
                userProfile,
                adUrn,
                paymentOrigin,
            )
        } else {
            view?.openInfoDialog(event.errorMessage)
        }
    }

    interface View {
        fun finishOk(selection: List<AdFeatureType>)
        fun finishCancel()
        fun openPaymentOrder(
            source: GAEventCategory,
            order: Order,
            paymentMethodsAdyen: List<PaymentMethod>,
            oneClickAvailable: Boolean,
            oneClickBlocked: Boolean,
            userProfile: String?,
            adUrn: String?,
            paymentOrigin: PaymentOrigin,
        )

        fun openWaitingDialog()
        fun openInfoDialog(error: String)
        fun openUpcallDialog(actionData: UpcallActionData)
    }

    /**
     * Serializable lets the screen keep this state across recreation and hand it back to restore.
     */
    data class State(
        var currentSelection: ArrayList<AdFeatureType> = ArrayList(),
        var upcallConfig: UpcallConfig? = null,
        var upcallActionData: UpcallActionData? = null,
    ) : Serializable
}
