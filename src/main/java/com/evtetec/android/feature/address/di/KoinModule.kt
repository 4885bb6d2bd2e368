/*
 * Koin module that wires the address list feature. It registers mappers, the address service and
 * repository, analytics, a shared coroutine scope, use cases and the list view model. Each
 * `factory` builds a new instance on every request, while each `single` is created once and shared
 * within the Koin container; `get()` resolves each dependency by its type.
 */
package com.evtetec.android.feature.address.di

import com.evtetec.android.core.address.AddressSelectionFlow
import com.evtetec.android.core.utils.availability.PerformActionWithOutageUseCase
import com.evtetec.android.feature.address.MyAddressRepository
import com.evtetec.android.feature.address.list.AddressListViewModel
import com.evtetec.android.feature.address.list.usecase.DeleteAddressesUseCase
import com.evtetec.android.feature.address.list.usecase.GetAddressValidationComponentAvailabilityInfoUseCase
import com.evtetec.android.feature.address.list.usecase.GetMyAddressListUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import unnamed.AddressAnalytics
import unnamed.AddressListCache
import unnamed.AddressService
import unnamed.AddressSubtitleMapper
import unnamed.AddressTitleMapper
import unnamed.ApiHolder
import kotlinx.coroutines.Dispatchers as AppDispatchers
import unnamed.SelectedCountLabelMapper
import unnamed.SuspendInvoker
import unnamed.UpdateAddressLastUsage

val addressModule =
    module {
        factory { SelectedCountLabelMapper(res = get()) }
        factory { AddressTitleMapper(res = get()) }
        factory { AddressSubtitleMapper(res = get()) }
        // The API instance is read from `ApiHolder` on first resolution and then reused.
        single<AddressService> { ApiHolder.api }
        single { MyAddressRepository(addressService = get(), addressCache = get()) }
        single { AddressAnalytics(analyticsTracker = get()) }
        // `SupervisorJob` keeps one failed child coroutine from cancelling the scope or its
        // siblings. As a single, every consumer shares this scope.
        single<CoroutineScope> { CoroutineScope(SupervisorJob().plus(AppDispatchers.Main)) }
        // Being a factory, each `GetMyAddressListUseCase` instance receives its own cache.
        factory { AddressListCache() }
        factory { GetMyAddressListUseCase(addressRepository = get(), addressListCache = get()) }
        factory { DeleteAddressesUseCase(addressRepository = get()) }
        factory { UpdateAddressLastUsage(addressRepository = get()) }
        // Registered under `SuspendInvoker`, so any request for that type receives this use case.
        factory<SuspendInvoker> { GetAddressValidationComponentAvailabilityInfoUseCase(availabilityRepository = get()) }
        factory { PerformActionWithOutageUseCase<Unit>(invoker = get()) }
        // The caller must pass `flow` as a parameter. The nine `get()` calls are resolved by the
        // type of each constructor position.
        viewModel { (flow: AddressSelectionFlow) ->
            AddressListViewModel(
                flow,
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }
    }
