package com.evtetec.android.feature.shipping.di

import com.evtetec.android.feature.shipping.ShippingRepo
import com.evtetec.android.feature.shipping.label.ShippingLabelMapper
import unnamed.AnalyticsTracker
import unnamed.FirstTimeDiscountStore
import unnamed.Module
import unnamed.P2pApiFactory
import unnamed.ShippingAnalyticsTracker
import unnamed.ShippingApi
import unnamed.ShippingPricesView
import unnamed.module

/**
 * Each definition's scope decides sharing: single gives one instance per container, factory gives
 * a new one on every lookup, and viewModel ties one to its ViewModelStoreOwner.
 */
val shippingModule: Module = module {
    singleOf(::HeroTracker) bind PageStateTracker::class
    // One definition serves both interfaces, but as a factory each lookup builds a separate
    // helper, so ToastHelper and DebounceHelper users never share debounce state.
    factoryOf(::DebounceToastHelper) binds arrayOf(ToastHelper::class, DebounceHelper::class)
    factoryOf(::DispatcherProvider) bind DispatcherProvider::class
    // The two get() calls resolve by the types of the function's parameters, so reordering them
    // has no effect on which instance goes where.
    factory { costEstimatorUseCaseFactory(get(), get()) }
    factoryOf(::ShippingRepoImpl) bind ShippingRepo::class
    singleOf(::ShippingDateFormatter) bind ShippingDateFormatter::class
    viewModelOf(::CostEstimatorViewModel)
    viewModelOf(::DialogViewModel)
    viewModelOf(::P2pSnapshotViewModel)
    viewModelOf(::SellerAccountDeletedViewModel)
    viewModelOf(::UnconfirmedBankAccountViewModel)
    factoryOf(::HorizonDecorationFactory) bind HorizonDecorationProvider::class
    singleOf(::AddressMultiActionFactory) bind MultiActionFactory::class
    factoryOf(::ShippingApiImpl) bind ShippingApi::class
    factoryOf(::P2pApiFactoryImpl) bind P2pApiFactory::class
    singleOf(::ShippingInputsUseCase) bind ShippingInputsUseCase::class
    singleOf(::ShippingMapperCallback) bind ShippingMapperCallback::class
    factory { ShippingRefreshUseCase(get(), get()) }
    viewModelOf(::ShipmentEditingViewModel)
    // Kept as a single so every consumer, including the service selector view model, reads and
    // writes the same discount state.
    singleOf(::FirstTimeDiscountStoreImpl) bind FirstTimeDiscountStore::class
    viewModelOf(::AddressPostalCodeViewModel)
    viewModelOf(::AddressCountryViewModel)
    viewModelOf(::AddressDetailsViewModel)
    viewModelOf(::AddressImportantViewModel)
    viewModelOf(::AddressPhoneViewModel)
    viewModelOf(::ShippingAddressLifecycleViewModel)
    singleOf(::AddressMapper) bind AddressMapper::class
    singleOf(::AddressRenderConfigProvider) bind AddressRenderConfigProvider::class
    singleOf(::HorizonAutofillManager) bind AutofillManager::class
    viewModelOf(::ShippingBottomSheetViewModel)
    viewModelOf(::ShippingAddressContainerViewModel)
    viewModelOf(::PostShippingMethodSelectionViewModel)
    viewModelOf(::ParcelShopByCountryViewModel)
    viewModelOf(::ShippingExplanationLinkViewModel)
    factoryOf(::ShippingPricesViewImpl) bind ShippingPricesView::class
    factoryOf(::ShippingAnalyticsTrackerImpl) bind ShippingAnalyticsTracker::class
    // The explicit type argument pins the lookup to AnalyticsTracker rather than leaving it to
    // inference.
    factory { ShippingPriceTracker(get<AnalyticsTracker>()) }
    factory { ShippingAutoSelectionTracker(get<AnalyticsTracker>()) }
    viewModelOf(::ShippingMethodSelectionViewModel)
    // The definitions from here on are lambdas typed (Scope, ParametersHolder) -> T, kept in
    // separate files.
    single(definition = ModuleConfigFactory)
    single(definition = ShippingApiFactory)
    // Six constructor dependencies, each resolved from its parameter type.
    single { SignatureModalMapper(get(), get(), get(), get(), get(), get()) }
    // A new CountriesApi is created through P2pApiFactory on every request.
    factory { get<P2pApiFactory>().create(CountriesApi::class.java) }
    single(definition = ShippingLabelReporterFactory)
    single(definition = ShippingLabelTrackerFactory)
    singleOf(::ShippingLabelMapper)
    viewModel(definition = ShippingLabelViewModelFactory)
    factory(definition = LegalNoticeViewFactory)
    single(definition = ShippingServiceMapperFactory)
    single(definition = ShippingServiceListUiMapperFactory)
    viewModel(definition = ShippingServiceSelectorViewModelFactory)
    factory(definition = ShippingFormatterFactory)
    factory(definition = CharSequenceProviderFactory)
    factory(definition = ShippingPriceTextProviderFactory)
}
