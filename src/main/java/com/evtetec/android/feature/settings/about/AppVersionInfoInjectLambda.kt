/*
 * Resolves AppVersionInfo from the given component's Koin scope only when invoked, using the
 * stored qualifier and parameters.
 */
package com.evtetec.android.feature.settings.about

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazily resolves the [AppVersionInfo] from the component's Koin scope.
 */
internal class AppVersionInfoInjectLambda(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> AppVersionInfo {
    override fun invoke(): AppVersionInfo {
        // A null qualifier selects the unqualified binding, and null parameters pass no arguments
        // to its definition.
        return thisInject.getKoinScope().get<AppVersionInfo>(qualifier, parameters)
    }
}
