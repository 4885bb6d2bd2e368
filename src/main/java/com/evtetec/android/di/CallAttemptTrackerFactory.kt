/*
 * Supplies a CallAttemptTracker by building a CallAttemptTrackerCreator with one scope-resolved
 * dependency and calling newInstance on it.
 */
package com.evtetec.android.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.CallAttemptTracker
import unnamed.CallAttemptTrackerCreator

private object CallAttemptTrackerFactory : Function2<Scope, ParametersHolder, CallAttemptTracker> {
    /**
     * Each call builds a new creator, and nothing here keeps a reference to it.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): CallAttemptTracker = CallAttemptTrackerCreator(
        scope.get(),
    ).newInstance()
}
