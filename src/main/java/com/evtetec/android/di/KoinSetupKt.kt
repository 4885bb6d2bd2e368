/*
 * Registers in a Koin module how to build the two seller-profile view models. Most collaborators
 * are resolved by type from the Koin graph with get(). The profile mappers and formatters are
 * constructed inline. The module therefore depends on other loaded modules providing every
 * requested type.
 */
package com.evtetec.android.di

import com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.viewmodel.SellerProfileEditViewModel
import com.evtetec.android.feature.seller.profile.viewmodel.AddressToLocationMapper
import com.evtetec.android.feature.seller.profile.viewmodel.SectionsVisibleMapper
import com.evtetec.android.feature.seller.profile.viewmodel.SellerProfileActivityViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import unnamed.ProfileContentMapper
import unnamed.ProfileDateFormatter
import unnamed.ProfileLocationMapper
import unnamed.ProfileResourceMapper
import unnamed.ProfileStateMapper

internal val viewModelModule = module {

    // Each time Koin builds this view model, it creates new mapper and formatter objects rather
    // than sharing singletons. Only the dependencies those objects take through get() come from
    // the graph.
    viewModel {
        SellerProfileActivityViewModel(
            sellerProfileRepository = get(),
            stringProvider = get(),
            analyticsTracker = get(),
            locationMapper = ProfileLocationMapper(
                sellerLocationRepository = get(),
                stringProvider = get()
            ),
            dateFormatter = ProfileDateFormatter(
                stringProvider = get(),
                dateFormatSymbols = get()
            ),
            sellerProfileStateMapper = ProfileStateMapper(),
            sellerProfileContentMapper = ProfileContentMapper(),
            addressMapper = AddressToLocationMapper(),
            sectionsVisibleMapper = SectionsVisibleMapper(),
            errorResourceMapper = ProfileResourceMapper(stringProvider = get()),
            userSettings = get()
        )
    }
    viewModel {
        // All three arguments are resolved purely by type, so a matching definition must exist in
        // a loaded module or building the view model fails at runtime.
        SellerProfileEditViewModel(
            getRepositories = get(),
            model = get(),
            uiMappers = get()
        )
    }
}
