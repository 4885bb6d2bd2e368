/*
 * Koin definition function that wraps the application context in an AppContextHolder.
 */
package com.evtetec.android.di

import com.evtetec.android.core.base.BaseApplication
import org.koin.core.scope.Scope
import unnamed.AppContextHolder
import org.koin.core.parameter.ParametersHolder as efb

object AppContextHolderProvider : (Scope, efb) -> AppContextHolder {
    /**
     * BaseApplication.appContext is read on each call, so each holder gets the value current when
     * Koin resolves it.
     */
    override fun invoke(scope: Scope, parameters: efb): AppContextHolder = AppContextHolder(BaseApplication.appContext)
}
