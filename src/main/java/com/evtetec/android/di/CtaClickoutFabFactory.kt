package com.evtetec.android.di

import com.evtetec.android.core.base.settings.HzUserSettings
import nl.brisabex.android.activity.vip.CTAClickoutFab
import org.koin.core.scope.Scope
import unnamed.AnalyticsTracker
import unnamed.CallActionHandler
import unnamed.CallAttemptTracker
import unnamed.ParametersHolder

internal object CtaClickoutFabFactory : (Scope, ParametersHolder) -> CTAClickoutFab {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CTAClickoutFab {
        // All four dependencies must be resolvable from this scope, or scope.get throws;
        // ParametersHolder is never read.
        return CTAClickoutFab(scope.get<HzUserSettings>(), scope.get<CallAttemptTracker>(), scope.get<CallActionHandler>(), scope.get<AnalyticsTracker>())
    }
}
