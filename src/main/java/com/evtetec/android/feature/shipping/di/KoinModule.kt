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
import unnamed.ShippingLabelTracker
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

val shippingModule = module {

    single { ModuleConfig() }

    single<ShippingConfig> { DefaultBaseShippingConfig() }

    // A factory builds a new cache for every injection, so consumers never share cache contents.
    factory<ShippingCache> { DefaultShippingCache() }
    single<ShippingRepo> { DefaultShippingRepo() }

    // This single is the only unqualified CoroutineDispatcher in the module, so every plain
    // dispatcher request receives it.
    single<CoroutineDispatcher> { DefaultShippingDispatchers() }
    single<ShippingAnalyticsTracker> { DefaultShippingAnalyticsTracking() }

    factory<ShippingLabelTextProvider> { DefaultShippingLabelTextProvider() }

    factory<BarcodeViewMapper> { DefaultBarcodeViewMapper() }
    factory<ShippingLabelMapper> { DefaultShippingLabelMapper() }
    single<ShippingLabelReporter> { DefaultShippingLabelReporter() }
    single<ShippingLabelTracker> { DefaultShippingLabelTracker() }
    // View models are kept per owner and survive configuration changes.
    viewModel { ShippingLabelViewModel() }

    factory<LegalNoticeView> { DefaultLegalNoticeView() }

    // Selection, service point and price stores are singles so their state outlives individual
    // screens while Koin runs.
    single<ShippingSelectionStore> { DefaultShippingSelectionStore() }
    single { ShippingServiceListUiMapper() }
    viewModel { ShippingServiceSelectorViewModel() }
    factory { UseCaseGetShippingPriceWarnings() }
    factory<ShippingServiceFormatter> { UseCaseFormatShippingService() }

    factory<CharSequenceProvider> { ShippingCharSequenceProvider() }

    // The qualifier is part of the key, so this listener is only injected where the
    // "explanationScreen" name is requested; sessionId is resolved from the graph on each
    // creation.
    factory<ExplanationListener>(named("explanationScreen")) { RecordAnalyticsOnShowExplanation(sessionId = get()) }
    viewModel { ExplanationViewModel(get()) }
    factory<ExplanationRepository> { DefaultExplanationRepo() }
    factory<ExplanationFormatter> { UseCaseFormatExplanation() }

    viewModel { ServicePointsViewModel() }
    single { ServicePointsStore() }

    factory<ShippingPricesView> { DefaultShippingPricesView() }
    single { ShippingPricesStore() }
    single { FirstTimeDiscountStore() }
}
