/*
 * Constructs a FeedbackNotificationsConfig whose one constructor dependency is resolved from the
 * Koin scope by its parameter type.
 */
package com.evtetec.android.di

import kotlin.jvm.functions.Function2
import nl.brisabex.android.features.feeds.FeedbackNotificationsConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object FeedbackNotificationsConfigDefinition : Function2<Scope, ParametersHolder, FeedbackNotificationsConfig> {
    /**
     * Resolution happens on each invoke call, so the scope decides whether that dependency is
     * shared.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): FeedbackNotificationsConfig = FeedbackNotificationsConfig(
        scope.get(),
    )
}
