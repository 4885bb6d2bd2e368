/*
 * Registers SMB bundles dependencies in Koin: config and API as singletons, and a new repository
 * on each lookup.
 */
package com.evtetec.android.feature.smbbundles.di

import com.evtetec.android.feature.smbbundles.config.SmbBundlesConfig
import com.evtetec.android.feature.smbbundles.domain.SmbBundlesRepo
import org.koin.dsl.module
import retrofit2.Retrofit as RetrofitFactory
import unnamed.SmbBundlesApi

val smbBundlesModule = module {
    single { SmbBundlesConfig(get(), get(), get(), get(), get(), get()) }
    // Requires a Retrofit binding that Koin can resolve.
    single { get<RetrofitFactory>().create(SmbBundlesApi::class.java) }

    factory { SmbBundlesRepo(api = get()) }
}
