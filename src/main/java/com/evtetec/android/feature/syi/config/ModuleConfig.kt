package com.evtetec.android.feature.syi.config

import com.evtetec.android.core.base.OpenForTesting
import com.evtetec.android.core.config.BaseModuleConfig
import com.evtetec.android.core.config.RemoteFlagsProvider
import com.evtetec.android.core.config.RemoteValuesProvider
import com.evtetec.android.core.config.TenantInfoProvider

@OpenForTesting
open class ModuleConfig(
    remoteFlagsProvider: RemoteFlagsProvider,
    tenantInfoProvider: TenantInfoProvider,
    remoteValuesProvider: RemoteValuesProvider,
) : BaseModuleConfig(remoteFlagsProvider, tenantInfoProvider, remoteValuesProvider) {

    /** Being in the PLACING_BARCODES test turns barcode scanning off. */
    public val isBarcodesDisabled: Boolean
        get() = remoteFlagsProvider.isInAbTest(Experiments.PLACING_BARCODES)

    public fun showPackageOptionsOnSyi(): Boolean {
        // Both the remote switch and the MP tenant are required, so on any other tenant this stays
        // false whatever the switch says.
        return remoteFlagsProvider.isFeatureSwitchEnabled(FeatureSwitches.PACKAGE_OPTIONS_ON_SYI_SCREEN) && tenantInfoProvider.isMp
    }

    public fun shouldShowSyiAlcoholWarning(): Boolean {
        return tenantInfoProvider.isMp
    }

    public fun shouldShowCarriersAndPackages(): Boolean {
        return tenantInfoProvider.isMp
    }

    public fun shouldShowDiscoverabilityMessage(): Boolean {
        return tenantInfoProvider.isMp
    }

    public fun isBuyerProtectionEnabled(): Boolean {
        return tenantInfoProvider.isMp
    }

    /**
     * This method returns a boolean indicating if Integrated Shipping is mandatory
     * Depends on:
     * AB test INTEGRATED_SHIPPING_MANDATORY or the survey variant
     * Tenant is MP
     * @return boolean with enabled or disabled Integrated Shipping
     */
    public fun isIntegratedShippingMandatory(): Boolean {
        // Either experiment makes shipping mandatory, because the survey variant counts too; the
        // MP check also applies inside isIntegratedShippingMandatoryWithSurvey.
        return (
            remoteFlagsProvider.isInAbTest(Experiments.INTEGRATED_SHIPPING_MANDATORY) ||
                isIntegratedShippingMandatoryWithSurvey()
            ) && tenantInfoProvider.isMp
    }

    /**
     * This method returns a boolean indicating if Integrated Shipping is mandatory with a survey on submit
     * Depends on:
     * AB test INTEGRATED_SHIPPING_MANDATORY_WITH_SURVEY
     * Tenant is MP
     * @return boolean with enabled or disabled Integrated Shipping and survey on submit
     */
    public fun isIntegratedShippingMandatoryWithSurvey(): Boolean {
        return remoteFlagsProvider.isInAbTest(Experiments.INTEGRATED_SHIPPING_MANDATORY_WITH_SURVEY) && tenantInfoProvider.isMp
    }

    /**
     * This method returns a boolean indicating if the self shipping option is shown
     * Depends on:
     * AB test SHOW_SELF_SHIPPING_OPTION
     * Tenant is MP
     * @return boolean with shown or hidden self shipping option
     */
    public fun shouldShowSelfShipping(): Boolean {
        return remoteFlagsProvider.isInAbTest(Experiments.SHOW_SELF_SHIPPING_OPTION) && tenantInfoProvider.isMp
    }

    public fun isFreemiumSyiAdditionalMessageEnabled(): Boolean {
        // Unlike the other checks here, this one has no tenant condition, so the switch alone
        // decides.
        return remoteFlagsProvider.isFeatureSwitchEnabled(FeatureSwitches.VERTICALS_FREEMIUM_SYI_ADDITIONAL_MESSAGE)
    }

    public fun shouldShowBuyItNow(): Boolean {
        return tenantInfoProvider.isMp && remoteFlagsProvider.isInAbTest(Experiments.BUY_IT_NOW)
    }

    public fun shouldShowPackageTypeOnSyiWithSelfShipping(): Boolean {
        return tenantInfoProvider.isMp && remoteFlagsProvider.isInAbTest(Experiments.PACKAGE_TYPE_ON_SYI_WITH_SELF_SHIPPING)
    }
}
