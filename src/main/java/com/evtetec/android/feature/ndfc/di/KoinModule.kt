/*
 * Registers the NDFC feature's dependencies with Koin. A single ProfileApi built by Retrofit is
 * shared by both repositories, and NdfcConfig and NdfcResourceProvider are passed to the field
 * mappers. The use case and view models get their constructor arguments from the Koin graph by
 * type. Singles are created on first request and then reused, while factories get a fresh instance
 * on every request.
 */
package com.evtetec.android.feature.ndfc.di

import com.evtetec.android.feature.ndfc.NdfcResourceProvider
import com.evtetec.android.feature.ndfc.config.NdfcConfig
import com.evtetec.android.feature.ndfc.data.DsaFlowRepo
import com.evtetec.android.feature.ndfc.data.NdfcRepo
import com.evtetec.android.feature.ndfc.domain.DsaBusinessInfoScreenUseCase
import com.evtetec.android.feature.ndfc.ui.NdfcDeclarationDialogViewModel
import com.evtetec.android.feature.ndfc.ui.dsa.DsaFlowScreenViewModel
import unnamed.AddressTextFieldMapper
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker as AnalyticsTracker2
import unnamed.CityTextFieldMapper
import unnamed.DsaBusinessInfoMapper
import unnamed.DsaFlowAnalytics
import unnamed.EmailTextFieldMapper
import unnamed.FeatureToggles
import nl.brisabex.android.MpApplication
import com.evtetec.android.core.navigation.feature.ndfc.NdfcNavigator
import com.evtetec.android.feature.ndfc.NdfcNavigatorImpl
import unnamed.NdfcStatusUpdater
import unnamed.KvkTextFieldMapper
import retrofit2.Retrofit as P2pApiFactory
import unnamed.PhoneTextFieldMapper
import unnamed.ProfileApi
import unnamed.TenantInfo
import unnamed.TradingNameFieldMapper
import unnamed.ZipCodeValidationMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ndfcKoinModule = module {
    factory { DsaFlowAnalytics(get<AnalyticsTracker2>()) }
    // Retrofit builds the ProfileApi implementation from the interface, and as a single the same
    // instance is passed to NdfcRepo and DsaFlowRepo below.
    single { get<P2pApiFactory>().create(ProfileApi::class.java) }
    // The untyped get() is resolved by parameter type, so a matching definition must exist in some
    // loaded module or resolution fails at runtime.
    single { NdfcRepo(get<ProfileApi>(), get()) }
    single { DsaFlowRepo(get<ProfileApi>()) }
    single { NdfcStatusUpdater(get<NdfcRepo>()) }
    // Bound as the interface, so consumers asking for NdfcNavigator get NdfcNavigatorImpl, while a
    // request for NdfcNavigatorImpl itself would not resolve.
    single<NdfcNavigator> { NdfcNavigatorImpl() }
    single { NdfcConfig(get<FeatureToggles>(), get<TenantInfo>()) }
    // Takes the context from MpApplication's static accessor rather than from Koin.
    single { NdfcResourceProvider(MpApplication.getAppContext()) }
    factory { DsaBusinessInfoScreenUseCase(get(), get(), get()) }
    // The seven field mappers are created inline and not registered, so they live only inside this
    // mapper and share the single NdfcConfig and NdfcResourceProvider.
    single {
        DsaBusinessInfoMapper(
            KvkTextFieldMapper(get<NdfcConfig>(), get<NdfcResourceProvider>()),
            EmailTextFieldMapper(get<NdfcResourceProvider>()),
            PhoneTextFieldMapper(get<NdfcResourceProvider>()),
            ZipCodeValidationMapper(get<NdfcConfig>(), get<NdfcResourceProvider>()),
            CityTextFieldMapper(get<NdfcResourceProvider>()),
            AddressTextFieldMapper(get<NdfcResourceProvider>()),
            TradingNameFieldMapper(get<NdfcResourceProvider>()),
            get<NdfcConfig>(),
        )
    }

    // viewModel definitions keep one instance per ViewModelStoreOwner across configuration
    // changes.
    viewModel { NdfcDeclarationDialogViewModel(get(), get()) }
    viewModel { DsaFlowScreenViewModel(get(), get(), get(), get()) }
}
