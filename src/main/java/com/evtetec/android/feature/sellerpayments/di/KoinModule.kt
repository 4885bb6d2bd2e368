package com.evtetec.android.feature.sellerpayments.di

import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.network.OdiPreferencesNetworkRepo
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel.OdiPreferencesFormViewModel
import com.evtetec.android.feature.sellerpayments.overview.core.network.SellerPaymentsNetworkRepo
import com.evtetec.android.feature.sellerpayments.overview.core.viewmodel.SpoViewModel
import java.text.DateFormatSymbols
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import unnamed.AnalyticsTracking
import unnamed.CurrentUserIdProvider
import com.evtetec.android.core.utils.formatter.HzDateFormatter as DateHelper
import unnamed.ErrorReloadMapper
import unnamed.FeatureFlagProvider
import unnamed.FeatureToggles
import unnamed.HiddenOdiFormState
import com.evtetec.android.core.base.settings.HzLuckyNumberProvider as LuckyNumberProvider
import unnamed.MonthBreakdownMapper
import unnamed.MonthYearTitleMapper
import unnamed.OdiFormDefaultsMapper
import unnamed.OdiFormEntryMapper
import unnamed.OdiFormFieldMapper
import unnamed.OdiFormFieldMapper2
import unnamed.OdiFormHintMapper
import unnamed.OdiFormLabelMapper
import unnamed.OdiFormMessageMapper
import unnamed.OdiFormOptionMapper
import unnamed.OdiFormStateMapper
import unnamed.OdiFormSubmitMapper
import unnamed.OdiFormTracker
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel.OdiFormValidator
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.network.OdiPreferencesRepo
import unnamed.OptInCheckboxMapper
import unnamed.OptInSuccessMapper
import com.evtetec.android.core.utils.PriceUtils
import unnamed.ProInvoiceListMapper
import com.evtetec.android.core.config.RemoteValuesProvider
import com.evtetec.android.feature.sellerpayments.core.SellerPaymentsApi
import com.evtetec.android.feature.sellerpayments.overview.core.network.SellerPaymentsRepo
import retrofit2.Retrofit as RetrofitFactory
import unnamed.SellerPaymentsUrlBuilder
import unnamed.SpoCommandProcessor
import com.evtetec.android.feature.sellerpayments.overview.core.viewmodel.SpoResponseProcessor
import unnamed.SpoStateReducer
import com.evtetec.android.core.base.StringProvider
import unnamed.TenantInfo
import com.evtetec.android.feature.sellerpayments.overview.direct.months.viewmodel.DirectPaymentListUiMapper
import unnamed.InvoiceDateFormatter

/**
 * Definitions here are resolved lazily, so a missing dependency from another module fails only
 * when that definition is first requested.
 */
val sellerPaymentsFeatureModule = module {
    // Registered under the type returned by create(), which is what the api = get() lookups below
    // resolve to; factory builds a new service proxy on every request.
    factory {
        get<RetrofitFactory>().create(SellerPaymentsApi::class.java)
    }
    // Bound to the interface so consumers that ask for OdiPreferencesRepo get this implementation.
    factory<OdiPreferencesRepo> {
        OdiPreferencesNetworkRepo(
            api = get(),
        )
    }

    // The URL builder is created inline, so each repo instance gets its own and it cannot be
    // injected elsewhere.
    factory<SellerPaymentsRepo> {
        SellerPaymentsNetworkRepo(
            api = get(),
            downloadManager = get(),
            downloadRequestFactory = get(),
            urlBuilder = SellerPaymentsUrlBuilder(
                get<StringProvider>(),
            ),
        )
    }

    // single keeps one tracker for the whole Koin context, shared by every view model that asks
    // for it.
    single {
        AnalyticsTracking(
            get<AnalyticsTracker>(),
        )
    }

    single {
        OdiFormTracker(
            get<AnalyticsTracker>(),
        )
    }

    // As a single, its six dependencies are fetched once, when it is first requested.
    single {
        HiddenOdiFormState(
            get<FeatureToggles>(),
            get<TenantInfo>(),
            get<RemoteValuesProvider>(),
            get<FeatureFlagProvider>(),
            get<LuckyNumberProvider>(),
            get<CurrentUserIdProvider>(),
        )
    }

    // viewModel ties the instance to its ViewModelStoreOwner, so it survives configuration
    // changes; the inline mappers live and die with it.
    viewModel {
        SpoViewModel(
            repo = get(),
            analyticsTracking = get(),
            responseProcessor = SpoResponseProcessor(),
            commandProcessor = SpoCommandProcessor(),
            directPaymentMapper = DirectPaymentListUiMapper(
                get<PriceUtils>(),
                get<DateFormatSymbols>(),
                get<StringProvider>(),
            ),
            errorReloadMapper = ErrorReloadMapper(),
            stateMapper = SpoStateReducer(),
            optInSuccessMapper = OdiFormEntryMapper(),
            monthBreakdownUiMapper = OptInSuccessMapper(
                get<StringProvider>(),
            ),
            invoiceListUiMapper = MonthBreakdownMapper(
                get<StringProvider>(),
                get<PriceUtils>(),
                get<DateHelper>(),
            ),
            monthYearTitleMapper = MonthYearTitleMapper(
                get<DateHelper>(),
            ),
            proInvoiceListUiMapper = ProInvoiceListMapper(
                get<PriceUtils>(),
                get<DateFormatSymbols>(),
                get<StringProvider>(),
                get<InvoiceDateFormatter>(),
            ),
        )
    }
    // Mappers are constructed per view model rather than registered, so none are shared between
    // screens.
    viewModel {
        OdiPreferencesFormViewModel(
            repo = get(),
            odiTracker = get(),
            validator = OdiFormValidator(),
            optInCheckboxMapper = OptInCheckboxMapper(
                get<StringProvider>(),
            ),
            submitButtonMapper = OdiFormSubmitMapper(),
            odiOffersMapper = OdiFormStateMapper(),
            conditionsOfUseMapper = OdiFormFieldMapper(),
            uiErrorMessageMapper = OdiFormMessageMapper(),
            oopsDialogMapper = OdiFormOptionMapper(),
            voucherDialogMapper = OdiFormFieldMapper2(),
            uiCtaMapper = OdiFormDefaultsMapper(),
            labelMapper = OdiFormLabelMapper(
                get<StringProvider>(),
            ),
            textMapper = OdiFormHintMapper(
                get<StringProvider>(),
            ),
        )
    }
}
