/*
 * Registers this feature's Koin bindings: a new view model per injection, each with its own
 * analytics tracker and reviews mapper, plus one shared payment-cart row mapper.
 */
package com.evtetec.android.feature.mympvertical

import org.koin.dsl.module

val myMpVerticalFeatureModule = module {
    factory {
        MyMpVerticalViewModel(
            get(),
            get(),
            get(),
            MyMpVerticalAnalyticsTracker(tracker = get()),
            get(),
            ReviewsRowUiMapper(stringProvider = get()),
        )
    }

    single<PaymentCartRowUiMapper> {
        PaymentCartRowUiMapperImpl(
            stringProvider = get(),
            monolithConfig = get(),
        )
    }
}
