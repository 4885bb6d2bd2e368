/*
 * Koin module that declares the data-layer repositories and the tenant database. Single
 * definitions are built once and shared, while factory definitions are rebuilt on every lookup.
 * Most lambdas pass their definition parameters to builder functions.
 */
package com.evtetec.android.di

import android.content.Context
import nl.brisabex.android.chat.payment.PaymentRepo
import nl.brisabex.android.persistence.BrisabexDbAdapter as TenantDatabase
import org.koin.dsl.module
import unnamed.P2pBpInfoRepository
import unnamed.PartialSyiAdRepo
import unnamed.RecentSearchRepository
import unnamed.SellerProfileEditRepository
import unnamed.SellerProfileRepository
import unnamed.UserInfoRepository

val dataModule = module {

    single<UserInfoRepository> { userRepo(it) }

    factory<SellerProfileRepository> { sellerProfileRepository(it) }

    factory<SellerProfileEditRepository> { sellerProfileEditRepository(it) }

    factory<PaymentRepo> { paymentRepo(it) }

    factory<P2pBpInfoRepository> { p2pBpInfoRepository(it) }

    single<RecentSearchRepository> { recentSearchRepository(it) }

    // The three constructor arguments are resolved by type from the Koin graph, so each must be
    // declared in a loaded module.
    single<PartialSyiAdRepo> { PartialSyiAdRepo(get(), get(), get()) }

    // As a single, open() runs only on first resolution, and the adapter it returns is then
    // shared.
    single<TenantDatabase> { TenantDatabase(get<Context>()).open() }

}
