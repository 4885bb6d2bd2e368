/*
 * Koin instance factory that builds the CTAClickoutFab from four scope-resolved dependencies;
 * parameters are unused.
 */
package com.evtetec.android.di

import com.evtetec.android.core.base.settings.HzUserSettings
import nl.brisabex.android.activity.vip.CTAClickoutFab
import org.koin.core.scope.Scope
import unnamed.AnalyticsTracker
import nl.brisabex.android.features.vip.calltracking.CallActionHandler
import unnamed.CallAttemptTracker
import org.koin.core.parameter.ParametersHolder

internal object CtaClickoutFabFactory : (Scope, ParametersHolder) -> CTAClickoutFab {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CTAClickoutFab {
        // Argument order must match the constructor: user settings, call-attempt tracker, call
        // action handler, analytics tracker.
        return CTAClickoutFab(scope.get<HzUserSettings>(), scope.get<CallAttemptTracker>(), scope.get<CallActionHandler>(), scope.get<AnalyticsTracker>())
    }
}
