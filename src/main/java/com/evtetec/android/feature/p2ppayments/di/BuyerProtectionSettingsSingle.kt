/*
 * Builds BuyerProtectionSettings from the Android context held by the Koin scope; the object has
 * the same shape as a Koin definition lambda.
 */
package com.evtetec.android.feature.p2ppayments.di

import com.evtetec.android.core.base.settings.BuyerProtectionSettings
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object BuyerProtectionSettingsSingle : (Scope, ParametersHolder) -> BuyerProtectionSettings {
    /**
     * Fails if no Android context was registered when Koin was started.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BuyerProtectionSettings =
        BuyerProtectionSettings(scope.androidContext())
}
