/*
 * Koin instance factory that builds a RedirectIntentUtil from the application context; nothing is
 * resolved from the scope.
 */
package com.evtetec.android.di

import com.evtetec.android.core.base.BaseApplication
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import nl.brisabex.android.activity.redirect.RedirectIntentUtil

internal object RedirectIntentUtilFactory : (Scope, ParametersHolder) -> RedirectIntentUtil {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RedirectIntentUtil {
        // The context comes from the static BaseApplication.appContext, so it must already be set
        // when this first runs.
        return RedirectIntentUtil(BaseApplication.appContext)
    }
}
