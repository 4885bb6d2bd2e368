/*
 * Shows a screen where the user chooses paid features for one or more ads and then goes on to
 * payment. onCreate builds a feature list and a buy button, then fills them from LiveData held by
 * MultiAdFeaturesViewModel. The widget callbacks pass feature toggles and buy clicks to the view
 * model or open an ad picker dialog. Each order the view model emits launches PaymentActivity. The
 * ad urn, payment origin, source screen and profile come from the extras that createIntent writes,
 * read through private Intent extension properties.
 */
package nl.brisabex.android.features.placing.core.adfeatures.multiadfeatures

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.capi.json.OrderInfoResponse
import nl.brisabex.android.features.placing.core.adfeatures.Feature2
import nl.brisabex.android.features.placing.core.adfeatures.PaymentOrigin
import nl.brisabex.android.features.placing.newsyi.features.widgets.HorizontalPicturesWidget
import nl.brisabex.android.features.placing.newsyi.features.widgets.MultiAdFeatureWidget
import com.evtetec.android.core.ui.activity.MpFragmentActivity
import nl.brisabex.android.payment.PaymentActivity
import nl.brisabex.android.payment.ui.BuyFeaturesButton
import nl.brisabex.android.utils.BrowserUtils
import nl.brisabex.android.utils.FindById
import nl.brisabex.android.utils.analytics.AnalyticsForFeatures
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

class MultiAdFeatureFeesActivity : MpFragmentActivity(), HorizontalPicturesWidget.Listener,
        MultiAdFeatureWidget.Listener,
        BuyFeaturesButton.Listener {

    private val picturesWidget: HorizontalPicturesWidget by FindById.id(R.id.pictures_widget)
    private val featuresView: RecyclerView by FindById.id(R.id.features)
    private val button: BuyFeaturesButton by FindById.id(R.id.button)
    private val howItWorksView: View by FindById.id(R.id.howItWorks)

    private lateinit var viewModel: MultiAdFeaturesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.multiad_features_activity)

        featuresView.layoutManager = NoPredictiveAnimationsLayoutManager(this)

        // Only this one adapter instance is set; show() casts featuresView.adapter back to
        // MultiAdFeaturesAdapter, so any other adapter type would break that cast.
        featuresView.adapter = MultiAdFeaturesAdapter()
        featuresView
                .addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        // The view model comes from ViewModelProviders with a factory, so the same instance
        // outlives configuration changes and keeps its state when the activity is recreated.
        viewModel = ViewModelProviders.of(this, multiAdFeatureViewModelFactory)
                .get(MultiAdFeaturesViewModel::class.java)

        val pictures = viewModel.pictures
        // Every observer here is tied to this activity's lifecycle, so updates are delivered only
        // while it is active and stop once it is destroyed.
        pictures.observe(this, Observer {
            picturesWidget.show(it, this)
        })

        val features = viewModel.features
        features.observe(this, Observer {
            show(featuresView, it, this)
        })

        val buyFeatures = viewModel.buyFeatures
        buyFeatures.observe(this, Observer {
            button.update(it, this)
        })

        val errorMessage = viewModel.errorMessage
        errorMessage.observe(this, Observer {
            // Each emitted error message appears as a long Snackbar anchored on the features list.
            Snackbar.make(featuresView, it, Snackbar.LENGTH_LONG).show()
        })

        val order = viewModel.order
        // Every order the view model emits opens the payment screen through startPaymentActivity.
        order.observe(this, Observer {
            startPaymentActivity(it)
        })

        // The help link opens in the browser, and the click is tracked under the payment origin's
        // event category.
        howItWorksView.setOnClickListener {
            val url = getString(R.string.featuresHelpAndInfoLink)
            BrowserUtils.openUrlInBrowser(url)
            AnalyticsForFeatures.trackHowItWorksClickFailure(intent.paymentOrigin.eventCategoryForGA)
        }

        //If this is the case, something went wrong. Just close this activity.
        if (MpApplication.getInstance().myAdsController.items.isEmpty()) {
            finish()
            return
        }

        // setSelectedAd runs only on first creation, because a recreated activity gets back the
        // retained view model with its selection. If the urn cannot be set, the activity closes
        // before the begin event is tracked.
        if (savedInstanceState == null) {
            val setSuccess = viewModel.setSelectedAd(intent.adUrn)
            if(!setSuccess) {
                finish()
                return
            }
        }

        // Tracked only on the first creation, not when the activity is recreated. It is skipped
        // when one of the early finishes above returned.
        if (savedInstanceState == null) {
            AnalyticsForFeatures.trackBegin(intent.paymentOrigin.eventCategoryForGA, intent.userProfile, intent.fromScreen)
        }
    }

    /**
     * Hands the new row states and this activity, as listener, to the adapter, which then picks
     * between a full refresh and a ranged refresh.
     */
    private fun show(recyclerView: RecyclerView, viewStates: List<MultiAdFeatureWidget.ViewState>, listener: MultiAdFeatureWidget.Listener) {
        (recyclerView.adapter as MultiAdFeaturesAdapter).setItems(viewStates, listener)
    }

    /**
     * Combines the response's order, payment methods and one-click flag with the profile and
     * origin from this intent. response.order is asserted non-null here.
     */
    private fun startPaymentActivity(response: OrderInfoResponse) {
        PaymentActivity.launchForFeatures(this, response.order!!, response.paymentMethodsCompat,
                response.oneClickBlocked, intent.userProfile, null, intent.paymentOrigin)
    }

    /**
     * Shows the ad picker dialog under the fragment's own tag, then records the multiple-listings
     * selection event.
     */
    override fun onAddPicturesClick() {
        PickAdsDialogFragment().apply {
            show(supportFragmentManager, tag)
        }
        MpAnalyticsTracker.trackEvent(intent.paymentOrigin.eventCategoryForGA.labelForTracking, "SelectMultipleListings", null)
    }

    /**
     * The selected feature map from the button is passed unchanged to the view model.
     */
    override fun onBuyFeaturesClick(features: Map<String, List<Feature2>>) {
        viewModel.onBuyFeaturesClick(features)
    }

    override fun onFeatureSelectionChanged(adUrn: String, feature: Feature2, isSelected: Boolean) {
        viewModel.onFeatureSelectionChanged(adUrn, feature, isSelected)
    }

    /**
     * These properties read back the extras written by createIntent. The paymentOrigin cast throws
     * if that extra is missing, so every launch must include it.
     */
    private val Intent.adUrn get() = getStringExtra(EXTRA_AD_URN)

    private val Intent.fromScreen get() = getStringExtra(EXTRA_FROM_SCREEN)

    private val Intent.userProfile get() = getStringExtra(EXTRA_USER_PROFILE)

    private val Intent.paymentOrigin get() = getSerializableExtra(EXTRA_PAYMENT_ORIGIN) as PaymentOrigin

    /**
     * A cancel event is recorded before the default back handling closes the screen.
     */
    override fun onBackPressed() {
        AnalyticsForFeatures.trackCancel(intent.paymentOrigin.eventCategoryForGA, intent.userProfile, null)
        super.onBackPressed()
    }

    companion object {

        const val EXTRA_AD_URN = "urn"
        const val EXTRA_PAYMENT_ORIGIN = "payment_origin"
        const val EXTRA_FROM_SCREEN = "from_screen"
        const val EXTRA_USER_PROFILE = "user_profile"

        @JvmStatic
        fun createIntent(context: Context, adUrn: String, origin: PaymentOrigin, fromScreen: String, userProfile: String?): Intent {
            val intent  = Intent(context, MultiAdFeatureFeesActivity::class.java)
            intent.putExtra(EXTRA_AD_URN, adUrn)
            intent.putExtra(EXTRA_PAYMENT_ORIGIN, origin)
            intent.putExtra(EXTRA_FROM_SCREEN, fromScreen)
            intent.putExtra(EXTRA_USER_PROFILE, userProfile)
            return intent
        }
    }
}
