/*
 * Shows the success screen after two-factor verification and, when the go-ahead button is tapped,
 * finishes with an OK result carrying the launching intent's extras. Optional analytics events
 * passed through createIntent are read lazily from the intent. A page view is sent on resume and
 * an acknowledgement event on the tap. When fromPayment holds, payment onboarding is continued
 * before the screen finishes.
 */
package com.evtetec.android.feature.twofa.code

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import com.evtetec.android.core.navigation.feature.payment.PaymentOnboardingLauncher
import com.evtetec.android.feature.twofa.analytics.TwoFactorGaEvents
import com.evtetec.android.feature.twofa.di.injectFeatureDependencies
import org.koin.android.ext.android.inject
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import unnamed.AppResources
import nl.brisabex.android.R
import unnamed.ToolbarActivity

class TwoFactorVerificationSuccessActivity : ToolbarActivity() {

    private val mpAnalyticsTracker: AnalyticsTracker by inject()

    /**
     * Null when the extra is absent or not a TwoFactorGaEvents, in which case both tracking
     * methods send nothing.
     */
    private val twoFactorGaEvents: TwoFactorGaEvents? by lazy {
        intent?.getSerializableExtra(
            "navigationActionsTwoFactorAuthentication.EXTRA_GA_EVENTS",
        ) as? TwoFactorGaEvents
    }

    // True when no confirmation request was passed; otherwise follows the from-payment flag.
    private val fromPayment: Boolean by lazy {
        intent?.getSerializableExtra(
            "navigationActionsTwoFactorAuthentication.EXTRA_TWO_FACTOR_CONFIRMATION_REQUEST",
        ) == null ||
            intent?.getBooleanExtra(
                "navigationActionsTwoFactorAuthentication.EXTRA_FROM_PAYMENT",
                false,
            ) == true
    }

    private fun trackOkButtonEventIfExists() {
        twoFactorGaEvents?.successScreenAcknowledged?.run {
            mpAnalyticsTracker.sendEvent(gaEventCategory, action, label)
        }
    }

    private fun trackPageViewIfExists() {
        twoFactorGaEvents?.successScreenPageViewEvent?.run {
            mpAnalyticsTracker.sendPageView(url, pageType)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen sends the page view again.
        trackPageViewIfExists()
    }

    /**
     * Copies all extras of the launching intent into the result, so the caller gets back what it
     * passed in.
     */
    @VisibleForTesting
    fun getResultData(): Intent =
        Intent().apply { intent?.extras?.let(::putExtras) }

    @VisibleForTesting
    fun handleGoAheadClick() {
        // An intent built only by createIntent carries no confirmation request, so fromPayment is
        // true and onboarding continues.
        if (fromPayment) PaymentOnboardingLauncher.continueOnboarding(this, AppResources.AnimIds.stay)
        trackOkButtonEventIfExists()
        finishWithResult(Activity.RESULT_OK, getResultData())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectFeatureDependencies()
        setContentView(R.layout.two_factor_verification_success)
        supportActionBar?.title = resources.getString(AppResources.StringIds.successful)

        findViewById<View>(R.id.goAhead).setOnClickListener {
            handleGoAheadClick()
        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun createIntent(
            context: Context,
            events: TwoFactorGaEvents? = null,
        ): Intent =
            Intent(context, TwoFactorVerificationSuccessActivity::class.java).apply {
                // Without events no extra is added and the screen tracks nothing.
                if (events != null) putExtra("navigationActionsTwoFactorAuthentication.EXTRA_GA_EVENTS", events)
            }
    }
}
