/*
 * Supplies a Koin definition that builds an ImageManager from the Context and AnalyticsTracker
 * resolved in the given scope.
 */
package com.evtetec.android.core.utils.di

import android.content.Context
import com.evtetec.android.core.utils.images.ImageManager
import org.koin.core.scope.Scope
import unnamed.AnalyticsTracker
import org.koin.core.parameter.ParametersHolder as efb

/**
 * Each run of this lambda constructs a new ImageManager, and the parameters argument is ignored.
 */
val ImageManagerDefinition: Function2<Scope, efb, ImageManager> = { scope, _ ->
    ImageManager(
        context = scope.get<Context>(),
        tracker = scope.get<AnalyticsTracker>()
    )
}
