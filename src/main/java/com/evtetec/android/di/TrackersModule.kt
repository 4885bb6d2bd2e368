/*
 * Registers tracking dependencies in a Koin module. The two trackers are singletons built from the
 * graph, while TraitsBuilder is a factory built fresh from caller parameters.
 */
package com.evtetec.android.di

import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import com.evtetec.android.core.tracking.facebook.FbEventsTracker
import unnamed.FeatureAdTracker
import com.evtetec.android.core.tracking.adobe.IntentEvent
import com.evtetec.android.core.tracking.adobe.TraitsBuilder
import nl.brisabex.android.utils.adobe.TraitsBuilderImpl

val trackersModule = module {

    single {
        FeatureAdTracker(
            get()
        )
    }

    // androidApplication() requires Koin to have been started with an Android context.
    single {
        FbEventsTracker(
            androidApplication(),
            get()
        )
    }

    // Callers must pass an IntentEvent and a Boolean, in that order; the third argument comes from
    // the container.
    factory<TraitsBuilder> { (event: IntentEvent, prefill: Boolean) -> TraitsBuilderImpl(event, prefill, get()) }

}
