/*
 * Registers a single ThemeApiService, created from the Retrofit instance Koin already holds, and
 * wraps the module for lazy loading.
 */
package com.evtetec.android.feature.themelanding.theme.di

import com.evtetec.android.core.base.utils.LazyModuleLoader
import org.koin.dsl.module
import com.evtetec.android.feature.themelanding.theme.api.ThemeApiService
import retrofit2.Retrofit as RetrofitFactory

val themelandingKoinModule = module {
    single { get<RetrofitFactory>().create(ThemeApiService::class.java) }
}

val loadFeatureModule =
    LazyModuleLoader.forModule(themelandingKoinModule)
