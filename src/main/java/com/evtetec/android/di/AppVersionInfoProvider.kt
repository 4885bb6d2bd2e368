/*
 * Koin definition function that supplies AppVersionInfo through its AppVersionInfoImpl
 * implementation.
 */
package com.evtetec.android.di

import org.koin.core.scope.Scope
import unnamed.AppVersionInfo
import unnamed.AppVersionInfoImpl
import org.koin.core.parameter.ParametersHolder as efb

object AppVersionInfoProvider : (Scope, efb) -> AppVersionInfo {
    /**
     * Scope and parameters are unused, and each call makes a new instance.
     */
    override fun invoke(scope: Scope, parameters: efb): AppVersionInfo = AppVersionInfoImpl()
}
