package com.evtetec.android.di

import org.koin.core.scope.Scope
import unnamed.CallActionHandler
import unnamed.CallHandlerFactory
import unnamed.DeviceInfoProvider
import unnamed.ParametersHolder

internal object CallActionHandlerFactory : (Scope, ParametersHolder) -> CallActionHandler {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CallActionHandler {
        // Each invocation builds a fresh CallHandlerFactory from DeviceInfoProvider and returns
        // its newInstance() result.
        return CallHandlerFactory(scope.get<DeviceInfoProvider>()).newInstance()
    }
}
