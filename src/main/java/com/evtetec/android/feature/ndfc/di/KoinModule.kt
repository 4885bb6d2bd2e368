package com.evtetec.android.feature.ndfc.di

import com.evtetec.android.feature.ndfc.NdfcResourceProvider
import com.evtetec.android.feature.ndfc.config.NdfcConfig
import com.evtetec.android.feature.ndfc.data.DsaFlowRepo
import com.evtetec.android.feature.ndfc.data.NdfcRepo
import com.evtetec.android.feature.ndfc.domain.DsaBusinessInfoScreenUseCase
import com.evtetec.android.feature.ndfc.ui.NdfcDeclarationDialogViewModel
import com.evtetec.android.feature.ndfc.ui.dsa.DsaFlowScreenViewModel
import unnamed.AddressFieldMapper
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker as AnalyticsTracker2
import unnamed.BusinessTypeFieldMapper
import unnamed.CompanyNameFieldMapper
import unnamed.DsaBusinessInfoMapper
import unnamed.DsaFlowAnalytics
import unnamed.EmailFieldMapper
import unnamed.FeatureToggles
import unnamed.MpApplication
import com.evtetec.android.core.navigation.feature.ndfc.NdfcNavigator
import com.evtetec.android.feature.ndfc.NdfcNavigatorImpl
import unnamed.NdfcStatusUpdater
import unnamed.NdfcUserStatus
import unnamed.NdfcUserStatusImpl
import unnamed.P2pApiFactory
import unnamed.PhoneNumberFieldMapper
import unnamed.ProfileApi
import unnamed.TenantInfo
import unnamed.TradingNameFieldMapper
import unnamed.UserInfoRepository
import unnamed.ZipCodeValidationMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ndfcKoinModule = module {
    // factory, so every injection gets a new DsaFlowAnalytics.
    factory { DsaFlowAnalytics(get<AnalyticsTracker2>()) }
    // Built once, so NdfcRepo and DsaFlowRepo share the same ProfileApi instance.
    single { get<P2pApiFactory>().create(ProfileApi::class.java) }
    single { NdfcRepo(get<ProfileApi>()) }
    single { DsaFlowRepo(get<ProfileApi>()) }
    single { NdfcStatusUpdater(get<NdfcRepo>()) }
    // Registered under the interface type only; requesting NdfcNavigatorImpl directly will not
    // resolve.
    single<NdfcNavigator> { NdfcNavigatorImpl() }
    single { NdfcConfig(get<FeatureToggles>(), get<TenantInfo>()) }
    single<NdfcUserStatus> { NdfcUserStatusImpl(get<UserInfoRepository>(), get<NdfcConfig>()) }
    single { NdfcResourceProvider(application = MpApplication.getAppContext()) }
    // Each get() is resolved by the parameter type the constructor declares, so every one of those
    // types must be registered somewhere; a missing one fails only when this is first resolved.
    single { DsaBusinessInfoScreenUseCase(get(), get(), get()) }
    // The field mappers are built here rather than registered, so they are created once with this
    // mapper and cannot be injected elsewhere.
    single {
        DsaBusinessInfoMapper(
            phoneNumberFieldMapper = PhoneNumberFieldMapper(get<NdfcConfig>(), get<NdfcResourceProvider>()),
            addressFieldMapper = AddressFieldMapper(get<NdfcResourceProvider>()),
            emailFieldMapper = EmailFieldMapper(get<NdfcResourceProvider>()),
            zipCodeValidationMapper = ZipCodeValidationMapper(get<NdfcConfig>(), get<NdfcResourceProvider>()),
            businessTypeFieldMapper = BusinessTypeFieldMapper(get<NdfcResourceProvider>()),
            companyNameFieldMapper = CompanyNameFieldMapper(get<NdfcResourceProvider>()),
            tradingNameFieldMapper = TradingNameFieldMapper(get<NdfcResourceProvider>()),
            ndfcConfig = get<NdfcConfig>(),
        )
    }

    viewModel { NdfcDeclarationDialogViewModel(get(), get()) }
    viewModel { DsaFlowScreenViewModel(get(), get(), get(), get()) }
}
