/*
 * Shows the consent editor as a drawer screen. On creation it asks the injected consent manager to
 * show its UI for this activity, each resume sends an idle effect, destroy sends a reset, and the
 * screen closes when the manager signals that the banner closed.
 */
package com.evtetec.android.feature.consent.ui

import android.os.Bundle
import com.evtetec.android.core.ui.view.NavigationDrawerItem
import org.koin.android.ext.android.inject
import unnamed.BaseNavigationActivity
import unnamed.NavigationEffect.Effect
import unnamed.SourcepointConsentManager

class ConsentEditorActivity : BaseNavigationActivity() {
    private val consentViewModel by inject<SourcepointConsentManager>()

    override fun getMatchingNavigationDrawerItem(): NavigationDrawerItem = NavigationDrawerItem.NAVIGATION_CONSENT_EDITOR

    private fun observeConsentBanner() {
        consentViewModel.consentBannerClosedEvent.observe(this) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        consentViewModel.perform(Effect.ShowActivityEffect(this))
        observeConsentBanner()
    }

    /**
     * This runs on every destroy, including recreation, after which onCreate shows the editor
     * again.
     */
    override fun onDestroy() {
        super.onDestroy()
        consentViewModel.perform(Effect.ResetEffect.INSTANCE)
    }

    override fun onResume() {
        super.onResume()
        consentViewModel.perform(Effect.IdleEffect.INSTANCE)
    }
}
