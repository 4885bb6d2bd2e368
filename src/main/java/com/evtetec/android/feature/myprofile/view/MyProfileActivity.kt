/*
 * Hosts the profile screen. On create it loads the profile Koin module before inflating its
 * layout. Only on a fresh start does it report a page view whose name ends with the intent's
 * action tag.
 */
package com.evtetec.android.feature.myprofile.view

import android.os.Bundle

import com.evtetec.android.core.tracking.analytics.AnalyticsPageType

import org.koin.android.ext.android.inject

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import nl.brisabex.android.R as AppR
import unnamed.BaseNavigationActivity

class MyProfileActivity : BaseNavigationActivity() {

    private val tracker: AnalyticsTracker by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectFeatureDependencies()
        setContentView(AppR.layout.my_profile_activity)

        if (savedInstanceState == null) {
            // With no tag, the page name is just MYMP/PROFILE.
            val source = intent.getStringExtra(ACTION_TAG) ?: ""
            tracker.sendPageView(String.format("MYMP/PROFILE%s", source), AnalyticsPageType.MY_PROFILE)
        }
    }
}
