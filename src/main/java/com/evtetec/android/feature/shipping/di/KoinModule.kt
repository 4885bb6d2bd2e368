/*
 * Registers the shipping feature's objects with Koin so that screens and other classes can ask the
 * container for them instead of building them. Definitions come in three kinds: single keeps one
 * shared instance per container, factory builds a new instance on every lookup, and viewModel ties
 * each instance to its Android ViewModel owner. Constructor arguments are resolved by `get()` from
 * other definitions by their declared types. As a result, state is shared across screens only
 * where a single is used, such as the selection, prices, service points and discount stores.
 */
package com.evtetec.android.feature.shipping.di

import com.evtetec.android.core.ui.view.BarcodeViewMapper
import com.evtetec.android.feature.shipping.ShippingRepo
import com.evtetec.android.feature.shipping.explanation.ExplanationViewModel
import com.evtetec.android.feature.shipping.label.ShippingLabelViewModel
import com.evtetec.android.feature.shipping.label.ShippingLabelMapper
import com.evtetec.android.feature.shipping.selection.multi.ShippingServiceListUiMapper
import com.evtetec.android.feature.shipping.selection.multi.ShippingServiceSelectorViewModel
import com.evtetec.android.feature.shipping.servicepoints.ServicePointsViewModel

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

import com.evtetec.android.feature.p2ppayments.config.ModuleConfig
import unnamed.ExplanationListener
import unnamed.ShippingConfig
import unnamed.ShippingPricesView
import unnamed.ShippingAnalyticsTracker
import com.evtetec.android.feature.shipping.label.ShippingLabelTracker
import unnamed.ShippingLabelReporter
import unnamed.LegalNoticeView
import unnamed.ShippingSelectionStore
import unnamed.CharSequenceProvider
import unnamed.ShippingServiceFormatter
import unnamed.ExplanationRepository
import unnamed.ExplanationFormatter
import unnamed.ServicePointsStore
import unnamed.ShippingPricesStore
import unnamed.FirstTimeDiscountStore
import unnamed.ShippingCache
import unnamed.ShippingLabelTextProvider
import unnamed.UseCaseGetShippingPriceWarnings
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import org.koin.core.module.Module
import unnamed.P2pApiFactory
import unnamed.ShippingApi

val shippingModule: Module = module {
    // With `bind`, one shared HeroTracker answers requests for both HeroTracker and
    // PageStateTracker.
    singleOf(::HeroTracker) bind PageStateTracker::class
    // Because this is a factory, a request for ToastHelper and a request for DebounceHelper each
    // get their own DebounceToastHelper, so debounce state is not shared between them.
    factoryOf(::DebounceToastHelper) binds arrayOf(ToastHelper::class, DebounceHelper::class)
    factoryOf(::DispatcherProvider) bind DispatcherProvider::class
    factory { costEstimatorUseCaseFactory(get(), get()) }
    // Each injection gets a fresh ShippingRepoImpl, so any state it holds lives only as long as
    // the class that received it.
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
    // The explicit type argument makes Koin look up AnalyticsTracker itself; if no container
    // module registers it, resolution throws when this factory is first used.
    factory { ShippingPriceTracker(get<AnalyticsTracker>()) }
    factory { ShippingAutoSelectionTracker(get<AnalyticsTracker>()) }
    viewModelOf(::ShippingMethodSelectionViewModel)
    // Each of these definitions is a ready-made definition lambda passed by name; wrapping it in
    // single means it runs once and the result is reused.
    single(definition = ModuleConfigFactory)
    single(definition = ShippingApiFactory)
    single { SignatureModalMapper(get(), get(), get(), get(), get(), get()) }
    // Each lookup asks the P2pApiFactory for a new CountriesApi, and that factory is itself built
    // anew each time, per the factoryOf binding above.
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

    // The explicit type parameter registers the instance under ShippingConfig rather than under
    // its concrete class.
    single<ShippingConfig> { DefaultBaseShippingConfig() }

    factory<ShippingCache> { DefaultShippingCache() }

    // This registers the general CoroutineDispatcher type without a qualifier, so every
    // unqualified request for a dispatcher in the container receives this one instance.
    single<CoroutineDispatcher> { DefaultShippingDispatchers() }

    factory<ShippingLabelTextProvider> { DefaultShippingLabelTextProvider() }

    factory<BarcodeViewMapper> { DefaultBarcodeViewMapper() }

    // As a single, this store is shared by every class that injects it, so selections made on one
    // screen are visible on others.
    single<ShippingSelectionStore> { DefaultShippingSelectionStore() }
    factory { UseCaseGetShippingPriceWarnings() }

    // This listener can be found only by requesting ExplanationListener with the same
    // "explanationScreen" qualifier; sessionId is resolved by its declared type.
    factory<ExplanationListener>(named("explanationScreen")) { RecordAnalyticsOnShowExplanation(sessionId = get()) }
    viewModel { ExplanationViewModel(get()) }
    factory<ExplanationRepository> { DefaultExplanationRepo() }
    factory<ExplanationFormatter> { UseCaseFormatExplanation() }

    // The view model is built with no arguments, so it does not receive the ServicePointsStore
    // below through its constructor.
    viewModel { ServicePointsViewModel() }
    single { ServicePointsStore() }

    single { ShippingPricesStore() }
}
