/*
 * Runs a one-click payment opt-in screen shown after placing or re-placing an ad, reached through
 * the companion's show or createIntent, which pack an order id, a payment method name and caller
 * extras into the launch intent. onCreate wires the switch and buttons, and every exit (cancel,
 * opt-in, back key) funnels through showVip. That method hands the intent's extras, plus an
 * activation flag, to SyiWizardController. Analytics events and page views carry a category label
 * derived from whichever ad the shared data model currently holds.
 */
package nl.brisabex.android.features.placing.syi.syi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.View
import android.widget.Switch
import android.widget.TextView
import kotlin.jvm.JvmStatic
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.activity.MpMenuController
import nl.brisabex.android.activity.SingleWebViewActivity
import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.datamodel.SyiWizardController
import com.evtetec.android.core.ui.activity.MpFragmentActivity
import nl.brisabex.android.fragment.dialog.ActivateOneClickInfoDialogFragment
import nl.brisabex.android.utils.FindById
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker
import nl.brisabex.android.utils.analytics.PageType

class OcpOptInActivity : MpFragmentActivity() {
    private val switch by FindById.id<Switch>(R.id.oneClickConditionsAgree)
    private val positiveButton by FindById.id<View>(R.id.activatePositiveButton)
    private val negativeButton by FindById.id<View>(R.id.activateNegativeButton)
    private val readMoreView by FindById.id<View>(R.id.readMore)
    private val conditionsView by FindById.id<View>(R.id.conditions)
    private val paymentMethodNameView by FindById.id<TextView>(R.id.paymentMethodName)
    /**
     * Evaluated once when the activity is constructed, so it selects the SYI or RYI page paths for
     * the activity's whole lifetime.
     */
    private val isSyi = dataModel.syiAdInProgress != null
    private val api = ApiProvider.getInstance().mergedApi

    private val analyticsCategoryLabel: String
        get() {
            // An ad in progress takes precedence over the viewed ad; its nullable categoryId is
            // force-unwrapped. With neither ad present, category 0 is looked up.
            val categoryId = when {
                dataModel.syiAdInProgress != null -> dataModel.syiAdInProgress!!.categoryId!!
                dataModel.vipAd != null -> dataModel.vipAd!!.categoryId
                else -> 0
            }
            return GoogleAnalyticsUrlBuilder.formatFullCategoryString(
                    "%s:%s/%s:%s", MpApplication.categoryCache.getCachedCategory(categoryId))
        }

    /**
     * Both extras are always set by createIntent, so the !! only throws when the activity is
     * started with some other intent.
     */
    private fun Intent.getOrderId() = getStringExtra(EXTRA_ORDER_ID)!!
    private fun Intent.getPaymentMethodName() = getStringExtra(EXTRA_PAYMENT_METHOD_NAME)!!

    private fun onCancelClick() {
        MpAnalyticsTracker.trackEvent(GAEventCategory.OCP_OPT_IN, "CancelSelected", analyticsCategoryLabel)
        showVip(false)
    }

    private fun onConditionsClick() {
        val url = String.format("%s/resources/1klik.html", MpApplication.apiConfig.apiEndPoint)
        startActivity(SingleWebViewActivity.createLaunchIntentFor(url, getString(R.string.OneClickTerms)))
        MpAnalyticsTracker.trackPageView(
                if (isSyi) "/SYI/ONE_CLICK_PAYMENT_OPTIN/ALGEMENE_FORWAARDEN"
                else "/RYI/ONE_CLICK_PAYMENT_OPTIN/ALGEMENE_FORWAARDEN",
                PageType.OCP_TERMS)
    }

    private fun onOptInClick() {
        // The call's return value is not used here, and the screen moves on to showVip(true)
        // straight after it.
        api.oneClickOptIn(intent.getOrderId())
        showVip(true)
        MpAnalyticsTracker.trackEvent(GAEventCategory.OCP_OPT_IN, "OptInSelected", analyticsCategoryLabel)
    }

    private fun onReadMoreClick() {
        ActivateOneClickInfoDialogFragment.show(this)
        MpAnalyticsTracker.trackPageView(if (isSyi) "/SYI/ONE_CLICK_PAYMENT_OPTIN/LEES_MEER"
        else "/RYI/ONE_CLICK_PAYMENT_OPTIN/LEES_MEER",
                PageType.OCP_READ_MORE
        )
    }

    /**
     * The resulting extras hold the order id, the payment method name and the caller's
     * extraParams, plus this flag.
     */
    private fun showVip(oneClickActivated: Boolean) {
        val extras = intent.extras
        extras!!.putBoolean(ONE_CLICK_ACTIVATED, oneClickActivated)
        SyiWizardController.showVip(activity, extras)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.syi_one_click_activate)
        // The opt-in button starts disabled and is enabled only while the terms switch is on.
        switch.isChecked = false
        positiveButton.isEnabled = false
        paymentMethodNameView.text = intent.getPaymentMethodName()
        switch.setOnCheckedChangeListener { _, isChecked -> positiveButton.isEnabled = isChecked }
        negativeButton.setOnClickListener { onCancelClick() }
        positiveButton.setOnClickListener { onOptInClick() }
        readMoreView.setOnClickListener { onReadMoreClick() }
        conditionsView.setOnClickListener { onConditionsClick() }
        // SUCCESS is reported only on a fresh start, not when the activity is recreated with saved
        // state.
        if (savedInstanceState == null) MpAnalyticsTracker.trackEvent(GAEventCategory.SYI, "SUCCESS", analyticsCategoryLabel)
        if (!isRestartedFromConfigChange) {
            MpAnalyticsTracker.trackEvent(GAEventCategory.OCP_OPT_IN, "PopupShown", analyticsCategoryLabel)
        }
    }

    /**
     * Installs a menu controller and returns true so the menu is displayed; nothing is inflated
     * into the menu here.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuController = MpMenuController()
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back behaves like cancel but sends no CancelSelected event; returning true stops the
        // default finish.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            showVip(false)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {

        private const val EXTRA_ORDER_ID = "orderId"
        private const val EXTRA_PAYMENT_METHOD_NAME = "paymentMethod"
        const val ONE_CLICK_ACTIVATED = "oneClickActivated"

        fun createIntent(context: Context, orderId: String,
                         paymentMethodName: String, extraParams: Bundle): Intent =
                Intent(context, OcpOptInActivity::class.java).apply {
                    putExtra(EXTRA_ORDER_ID, orderId)
                    putExtra(EXTRA_PAYMENT_METHOD_NAME, paymentMethodName)
                    // Added last, so an extraParams entry keyed "orderId" or "paymentMethod"
                    // overwrites the values put above.
                    putExtras(extraParams)
                }

        /**
         * Exposed as a static method so Java callers can invoke it without going through the
         * companion.
         */
        @JvmStatic
        fun show(parentActivity: Activity, orderId: String, paymentMethodName: String, extraParams: Bundle) {
            parentActivity.startActivity(createIntent(parentActivity, orderId, paymentMethodName, extraParams))
        }
    }
}
