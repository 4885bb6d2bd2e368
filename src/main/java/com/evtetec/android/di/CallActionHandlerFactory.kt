/*
 * Koin instance factory for the CallActionHandler that a CallHandlerFactory produces, built from
 * the scope's DeviceInfoProvider.
 */
package com.evtetec.android.di

import org.koin.core.scope.Scope
import nl.brisabex.android.features.vip.calltracking.CallActionHandler
import unnamed.CallHandlerFactory
import com.evtetec.android.core.base.utils.DeviceInfoProvider
import org.koin.core.parameter.ParametersHolder

internal object CallActionHandlerFactory : (Scope, ParametersHolder) -> CallActionHandler {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CallActionHandler {
        // A new CallHandlerFactory is created on each call and only its newInstance result is
        // returned.
        return CallHandlerFactory(scope.get<DeviceInfoProvider>()).newInstance()
    }
}
