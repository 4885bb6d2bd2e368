/*
 * Builds the view model for the bundles screen. Each create call wires the user id, repository,
 * string provider and analytics tracker into a new SmbBundlesViewModel, plus a social-proof mapper
 * made from monolithConfig.
 */
package nl.brisabex.android.features.smbbundles.view.bundles.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker

import nl.brisabex.android.MpApplication
import nl.brisabex.android.config.MonolithConfig
import nl.brisabex.android.features.smbbundles.domain.SmbBundlesRepo
import nl.brisabex.android.features.smbbundles.view.bundles.SocialProofUiMapper

class SmbBundlesViewModelFactory(
    private val userId: String,
    private val monolithConfig: MonolithConfig,
    private val repo: SmbBundlesRepo,
    private val stringProvider: StringProvider = MpApplication.getInstance(),
    private val analyticsTracker: AnalyticsTracker
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted: each call builds a new SmbBundlesViewModel with a fresh
     * SocialProofUiMapper and casts it to T unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SmbBundlesViewModel(
            userId,
            repo,
            stringProvider,
            analyticsTracker,
            socialProofUiMapper = SocialProofUiMapper(monolithConfig)
        ) as T
    }
}
