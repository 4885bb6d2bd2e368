/*
 * Hosts the alerts screen. On creation it loads the alerts dependency module, inflates the shared
 * fragment layout and adds one MyAlertsFragment, passing the launch intent's extras to it as
 * arguments. A page view is recorded only on a fresh start, not when the activity is recreated.
 * The latest support action mode is kept so that finishActionMode can end it from outside.
 */
package com.evtetec.android.feature.alerts

import android.os.Bundle
import androidx.appcompat.view.ActionMode
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.ui.activity.MpFragmentActivity
import com.evtetec.android.core.ui.view.NavigationDrawerItem
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope

class MyAlertsActivity : MpFragmentActivity() {
    private val tracker: AnalyticsTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    private var actionMode: ActionMode? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Loads the alerts Koin module before the fragment is added; repeated calls load it only
        // once.
        injectAlertFeatures()

        setContentView(R.layout.mp_fragment_activity)

        // Looking up by tag keeps a second fragment from being added when the fragment manager has
        // already restored the existing one after recreation.
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) == null) {
            val fragment = MyAlertsFragment()
            val bundle = intent.extras
            fragment.arguments = bundle

            supportFragmentManager.beginTransaction()
                .add(com.evtetec.android.core.ui.R.id.content_frame, fragment, FRAGMENT_TAG).commit()
        }

        if (savedInstanceState == null) {
            tracker.sendPageView("NotificationCenter", AnalyticsPageType.NOTIFICATION_CENTER)
        }
    }

    override fun hasSearchInToolbar(): Boolean = false

    override fun onSupportActionModeStarted(mode: ActionMode) {
        super.onSupportActionModeStarted(mode)

        actionMode = mode
    }

    fun finishActionMode() {
        if (actionMode != null) {
            actionMode?.finish()
        }
    }

    override fun getMatchingNavigationDrawerItem(): NavigationDrawerItem = NavigationDrawerItem.NAVIGATION_NOTIFICATIONS

    companion object {
        private const val FRAGMENT_TAG = "MyAlertsFragment"
    }
}
