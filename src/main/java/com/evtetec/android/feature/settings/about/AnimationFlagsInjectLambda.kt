/*
 * Resolves an AnimationFlagsProvider from the given component's Koin scope only when invoked,
 * using the stored qualifier and parameters.
 */
package com.evtetec.android.feature.settings.about

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazily resolves the [AnimationFlagsProvider] from the component's Koin scope.
 */
internal class AnimationFlagsInjectLambda(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> AnimationFlagsProvider {
    override fun invoke(): AnimationFlagsProvider {
        // Each call looks the binding up again rather than keeping it.
        return thisInject.getKoinScope().get<AnimationFlagsProvider>(qualifier, parameters)
    }
}
