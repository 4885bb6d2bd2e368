/*
 * Answers chat feature questions from tenant info and remote flags. The has-properties depend only
 * on isMp and are read once, at construction. The functions query the providers on every call, so
 * a change to a remote flag shows up on the next call.
 */
package nl.brisabex.android.chat

import com.evtetec.android.core.config.AbGroup
import com.evtetec.android.core.config.BaseModuleConfig
import com.evtetec.android.core.config.RemoteFlagsProvider
import com.evtetec.android.core.config.RemoteValuesProvider
import com.evtetec.android.core.config.TenantInfoProvider

internal class ChatModuleConfig(
    remoteFlagsProvider: RemoteFlagsProvider,
    tenantInfoProvider: TenantInfoProvider,
    remoteValuesProvider: RemoteValuesProvider,
) : BaseModuleConfig(remoteFlagsProvider, tenantInfoProvider, remoteValuesProvider) {

    val hasAddressSharing = tenantInfoProvider.isMp

    val hasBarcodeMessageFeature = tenantInfoProvider.isMp

    val hasQrCodeMessageFeature = tenantInfoProvider.isMp

    val hasBuyerProtectionMessageFeature = tenantInfoProvider.isMp

    fun isCarInspectionBannerServiceEnabled(): Boolean =
        tenantInfoProvider.isMp && remoteFlagsProvider.isFeatureSwitchEnabled(FeatureSwitches.TNS_CAR_INSPECTION_SERVICE_BANNER_FEATURE_SWITCH)

    fun isCarInspectionSheetServiceEnabled(): Boolean =
        tenantInfoProvider.isMp && remoteFlagsProvider.isFeatureSwitchEnabled(FeatureSwitches.TNS_CAR_INSPECTION_SERVICE_SHEET_FEATURE_SWITCH)

    fun isInCesPaymentDoneExp(): Boolean =
        remoteFlagsProvider.isInAbTest(Experiments.TRADING_CES_PAYMENT_DONE)

    /**
     * True exactly when this kill switch is set.
     */
    fun isReviewToolbarVisible(): Boolean = remoteFlagsProvider.isKillSwitchSet(FeatureSwitches.TNS_TOOLBAR_REVIEWS_GONE_KILL_SWITCH)

    /**
     * Needs both the isMp tenant and membership of group B of the experiment.
     */
    fun isShippingAwarenessBannerEnabled(): Boolean =
        tenantInfoProvider.isMp && remoteFlagsProvider.isInAbTest(Experiments.SHIPPING_AWARENESS_ABC, AbGroup.B)

    /**
     * Always false, whatever the tenant or the remote flags.
     */
    fun isShippingDHLPromoBannerEnabled(): Boolean = false
}
