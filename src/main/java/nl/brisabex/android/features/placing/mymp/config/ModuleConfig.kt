/*
 * Decides whether two features of the My MP module are switched on. Onboarding pages depend on
 * tenant information, and rating selection depends on an A/B test membership read from the remote
 * flags provider.
 */
package nl.brisabex.android.features.placing.mymp.config

import com.evtetec.android.core.config.BaseModuleConfig
import com.evtetec.android.core.config.Experiment
import com.evtetec.android.core.config.RemoteFlagsProvider
import com.evtetec.android.core.config.RemoteValuesProvider
import com.evtetec.android.core.config.TenantInfoProvider

class ModuleConfig(
    remoteFlagsProvider: RemoteFlagsProvider,
    tenantInfoProvider: TenantInfoProvider,
    remoteValuesProvider: RemoteValuesProvider,
) : BaseModuleConfig(remoteFlagsProvider, tenantInfoProvider, remoteValuesProvider) {

    /**
     * True only when the tenant provider reports isMp. No remote flag is consulted.
     */
    fun isOnboardingPagesAvailable(): Boolean = tenantInfoProvider.isMp

    /**
     * Asks the remote flags provider whether the user is in the RATING_SELECTION test, so the
     * result can differ per user.
     */
    fun isRatingSelectionEnabled(): Boolean = remoteFlagsProvider.isInAbTest(Experiments.RATING_SELECTION)

    /**
     * Each entry carries the experiment label that the flags provider is queried with.
     */
    enum class Experiments(override val label: String) : Experiment {
        RATING_SELECTION("BNL19632"),
    }
}
