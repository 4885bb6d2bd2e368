/*
 * Koin definition function that builds a new ActivityTracker on every call, ignoring scope and
 * parameters.
 */
package com.evtetec.android.di

import org.koin.core.scope.Scope
import unnamed.ActivityTracker
import org.koin.core.parameter.ParametersHolder as efb

object ActivityTrackerProvider : (Scope, efb) -> ActivityTracker {
    override fun invoke(scope: Scope, parameters: efb): ActivityTracker = ActivityTracker()
}
