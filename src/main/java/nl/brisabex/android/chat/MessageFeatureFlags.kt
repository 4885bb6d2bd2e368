/*
 * Exposes chat feature flags built on the providers passed up to AppInfoProviders. The five
 * has-flags are read once from tenantInfoProvider.isMp at construction and keep that value. The
 * other flags are getters that query the providers on every access, so remote changes show up
 * without rebuilding the object.
 */
package nl.brisabex.android.chat

import unnamed.AppInfoProviders
import unnamed.CurrentUserIdProvider
import unnamed.FeatureFlagProvider
import unnamed.FeatureToggles
import com.evtetec.android.core.base.settings.HzLuckyNumberProvider as LuckyNumberProvider
import com.evtetec.android.core.config.RemoteValuesProvider
import unnamed.TenantInfo

class MessageFeatureFlags(
    remoteFlagsProvider: FeatureToggles,
    tenantInfoProvider: TenantInfo,
    remoteValuesProvider: RemoteValuesProvider,
    experimentValuesProvider: FeatureFlagProvider,
    luckyNumberProvider: LuckyNumberProvider,
    currentUserIdProvider: CurrentUserIdProvider
) : AppInfoProviders(
    remoteFlagsProvider = remoteFlagsProvider,
    tenantInfoProvider = tenantInfoProvider,
    remoteValuesProvider = remoteValuesProvider,
    experimentValuesProvider = experimentValuesProvider,
    luckyNumberProvider = luckyNumberProvider,
    currentUserIdProvider = currentUserIdProvider
) {

    val hasAddressSharing: Boolean = tenantInfoProvider.isMp

    val hasBarcodeMessageFeature: Boolean = tenantInfoProvider.isMp

    val hasQrCodeMessageFeature: Boolean = tenantInfoProvider.isMp

    val hasBuyerProtectionMessageFeature: Boolean = tenantInfoProvider.isMp

    val hasBrengerMessageFeature: Boolean = tenantInfoProvider.isMp

    /**
     * Both the tenant check and the remote switch must hold; the switch is not queried when isMp
     * is false.
     */
    val isCarInspectionBannerServiceEnabled: Boolean
        get() = tenantInfoProvider.isMp &&
            remoteFlagsProvider.isFeatureSwitchEnabled(FeatureSwitches.TNS_CAR_INSPECTION_SERVICE_BANNER_FEATURE_SWITCH)

    val isCarInspectionSheetServiceEnabled: Boolean
        get() = tenantInfoProvider.isMp &&
            remoteFlagsProvider.isFeatureSwitchEnabled(FeatureSwitches.TNS_CAR_INSPECTION_SERVICE_SHEET_FEATURE_SWITCH)

    /**
     * Uses the same tenant gate as the car inspection flags, but is backed by an A/B test instead
     * of a switch.
     */
    val isDAC7AwarenessEnabled: Boolean
        get() = tenantInfoProvider.isMp &&
            remoteFlagsProvider.isInAbTest(Experiments.DAC7_AWARENESS)

    /**
     * Not gated by tenant, unlike the DAC7 check.
     */
    val isInCesPaymentDoneExp: Boolean
        get() = remoteFlagsProvider.isInAbTest(Experiments.TRADING_CES_PAYMENT_DONE)

    val isReviewToolbarVisible: Boolean
        get() = remoteFlagsProvider.isKillSwitchSet(FeatureSwitches.TNS_TOOLBAR_REVIEWS_GONE_KILL_SWITCH)
}
