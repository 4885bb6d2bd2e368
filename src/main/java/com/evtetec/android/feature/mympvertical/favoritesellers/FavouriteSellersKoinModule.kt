/*
 * Wires the favourite sellers feature into Koin. The Retrofit API interface is created once as a
 * singleton. FavouriteSellersNetworkRepo is built anew for each lookup of FavouriteSellersRepo.
 * The view model gets that repo plus newly constructed mappers and tracker.
 */
package com.evtetec.android.feature.mympvertical.favoritesellers

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import unnamed.FavoriteSellersApi
import nl.brisabex.android.features.placing.mymp.favoritesellers.FavouriteSellersRepo
import retrofit2.Retrofit as RetrofitFactory

val favouriteSellersKoinModule = module {
    viewModel { FavouriteSellersViewModel(repo = get(), listUiMapper = FavouriteSellersListUiMapper(get()), emptyMapper = FavouriteSellersEmptyMapper(), loginMapper = FavouriteSellersLoginMapper(), tracker = FavouriteSellersTracker(get())) }
    single { get<RetrofitFactory>().create(FavoriteSellersApi::class.java) }
    factory<FavouriteSellersRepo> { FavouriteSellersNetworkRepo(get()) }
}
