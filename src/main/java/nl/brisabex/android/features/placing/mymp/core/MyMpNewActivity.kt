/*
 * Shows the new-layout My Mp home, whose content comes entirely from its layout. It logs a My
 * Marketplace page view on every start, so returning from the background counts again. Its
 * createIntent is also the entry point for screen-specific launches.
 */
package nl.brisabex.android.features.placing.mymp.core

import android.content.Context
import android.content.Intent
import android.os.Bundle
import nl.brisabex.android.R
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker
import nl.brisabex.android.utils.analytics.PageType
import org.koin.android.ext.android.inject

class MyMpNewActivity : MyMpBaseActivity() {

    private val mpAnalyticsTracker by inject<MpAnalyticsTracker>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_mp_activity_new)
        showLoginSuggestionDialogIfNeeded()
    }

    override fun onStart() {
        super.onStart()
        mpAnalyticsTracker.trackPageViewOnInstance(
            GoogleAnalyticsUrlBuilder.buildMyMpPageUrl("/MYMARKETPLACE%s", null),
            PageType.MY_MARKETPLACE
        )
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, screen: MyMpScreen? = null): Intent {
            // Any specific screen goes to MyMpFragmentActivity; only a null screen opens this home
            // activity.
            if (screen != null) {
                return MyMpFragmentActivity.createIntent(context, screen)
            }

            return Intent(context, MyMpNewActivity::class.java)
        }
    }
}
