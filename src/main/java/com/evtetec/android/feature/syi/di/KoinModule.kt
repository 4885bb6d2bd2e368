package com.evtetec.android.feature.syi.di

import com.evtetec.android.feature.syi.buyitnow.BuyItNowRouter
import com.evtetec.android.feature.syi.config.ModuleConfig
import org.koin.dsl.module
import unnamed.BuyItNowNavigator
import unnamed.SyiUserDataProvider

/**
 * Koin module for the SYI feature.
 */
internal val syiKoinModule = module {

    // BuyItNowNavigator
    single<BuyItNowNavigator> { BuyItNowRouter() }

    // ModuleConfig
    factory { ModuleConfig(get(), get(), get()) }

    // SyiUserDataProvider
    single { SyiUserDataProvider(get(), get(), get()) }
}
