/*
 * Hosts L0CategoryFragment as its content and records an L0 page view on each resume, except when
 * the resume follows a configuration-change restart.
 */
package com.evtetec.android.feature.categories

import android.os.Bundle
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import unnamed.BaseNavigationActivity
import com.evtetec.android.core.ui.fragment.FragmentCreator

class L0CategoryActivity : BaseNavigationActivity() {

    /**
     * The creator builds the fragment, which setContentView receives together with
     * L0CategoryFragment.TAG.
     */
    private val fragmentCreator: FragmentCreator = FragmentCreator { L0CategoryFragment() }

    // ============================================================================================
    // BaseNavigationActivity
    // ============================================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(savedInstanceState, fragmentCreator, L0CategoryFragment.TAG)
    }

    override fun onResume() {
        super.onResume()

        // Skipping config-change restarts keeps a rotation from counting as a new view of the
        // page.
        if (!isRestartedFromConfigChange) {
            analyticsTracker.sendPageView("/L0PAGE", AnalyticsPageType.L0_PAGE)
        }
    }
}
