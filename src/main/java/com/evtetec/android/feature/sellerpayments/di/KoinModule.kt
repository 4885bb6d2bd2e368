/*
 * Wires the seller payments feature into Koin: the Retrofit API, the two repositories backed by
 * it, the analytics trackers, a shared form-visibility state object and the two view models.
 * Dependencies flow downward: the API factory feeds both repositories, and each repository feeds
 * the view model that asks for its type. Most UI mappers, the validator and the invoice file-name
 * provider are built inline with `new` rather than registered, so nothing else can resolve them
 * and each view model gets its own copies. Types such as Retrofit, DownloadManager, StringProvider
 * and PriceUtils must be registered in another module loaded into the same Koin container, or
 * resolution fails at runtime.
 */
package com.evtetec.android.feature.sellerpayments.di

import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.network.OdiPreferencesNetworkRepo
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel.OdiPreferencesFormViewModel
import com.evtetec.android.feature.sellerpayments.overview.core.network.SellerPaymentsNetworkRepo
import com.evtetec.android.feature.sellerpayments.overview.core.viewmodel.SpoViewModel
import java.text.DateFormatSymbols
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import unnamed.CurrentUserIdProvider
import com.evtetec.android.core.utils.formatter.HzDateFormatter as DateHelper
import unnamed.FeatureFlagProvider
import unnamed.FeatureToggles
import unnamed.HiddenOdiFormState
import com.evtetec.android.core.base.settings.HzLuckyNumberProvider as LuckyNumberProvider
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel.OdiFormValidator
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.network.OdiPreferencesRepo
import com.evtetec.android.core.utils.PriceUtils
import com.evtetec.android.core.config.RemoteValuesProvider
import com.evtetec.android.feature.sellerpayments.core.SellerPaymentsApi
import com.evtetec.android.feature.sellerpayments.overview.core.network.SellerPaymentsRepo
import retrofit2.Retrofit as RetrofitFactory
import com.evtetec.android.feature.sellerpayments.overview.core.viewmodel.SpoResponseProcessor
import com.evtetec.android.core.base.StringProvider
import unnamed.TenantInfo
import com.evtetec.android.feature.sellerpayments.overview.direct.months.viewmodel.DirectPaymentListUiMapper
import com.evtetec.android.feature.sellerpayments.overview.core.SellerPaymentsOverviewAnalyticsTracker
import com.evtetec.android.feature.sellerpayments.overview.core.viewmodel.ErrorUiMapper
import com.evtetec.android.feature.sellerpayments.overview.core.viewmodel.LoadingUiMapper
import com.evtetec.android.feature.sellerpayments.overview.core.viewmodel.TabsUiMapper
import com.evtetec.android.feature.sellerpayments.overview.direct.monthBreakdown.viewmodel.MonthBreakdownListUiMapper
import com.evtetec.android.feature.sellerpayments.overview.direct.monthBreakdown.viewmodel.MonthBreakdownPageTitleUiMapper
import com.evtetec.android.feature.sellerpayments.overview.direct.months.viewmodel.OdiFormEntryUiMapper
import com.evtetec.android.feature.sellerpayments.overview.direct.months.viewmodel.ShowOdiSuccessViewTriggerUiMapper
import com.evtetec.android.feature.sellerpayments.overview.pro.viewmodel.ProInvoiceListUiMapper
import com.evtetec.android.feature.sellerpayments.overview.pro.InvoiceDownloadFileNameProvider
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.OdiPreferencesFormAnalyticsTracker
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel.ButtonPanelUiMapper
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel.CityUiMapper
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel.CompanyNumberUiMapper
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel.EmailOptInUiMapper
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel.FormLoadingUiMapper
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel.HouseNumberUiMapper
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel.NameUiMapper
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel.PostcodeUiMapper
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel.StreetUiMapper
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel.VatNumberUiMapper
import com.evtetec.android.core.designsystem.utils.ResourcesProvider
import unnamed.BffDownloadRequestFactory
import android.app.DownloadManager

/**
 * Koin builds each definition lazily, on its first request, so a missing dependency shows up only
 * when that type is first resolved, not when the module loads.
 */
val sellerPaymentsFeatureModule = module {
    // Because this is a factory, every resolution asks the shared Retrofit instance to build a
    // fresh SellerPaymentsApi proxy; the proxies are cheap and hold no state of their own.
    factory {
        get<RetrofitFactory>().create(SellerPaymentsApi::class.java)
    }
    // Registered under the OdiPreferencesRepo interface, so consumers must request that type;
    // asking for OdiPreferencesNetworkRepo directly would not resolve.
    factory<OdiPreferencesRepo> {
        // `api = get()` resolves SellerPaymentsApi through the factory above, so each new repo
        // gets its own API proxy.
        OdiPreferencesNetworkRepo(
            api = get(),
        )
    }

    // Also a factory bound to its interface, so each view model creation gets a new repository
    // instance rather than sharing one.
    factory<SellerPaymentsRepo> {
        // The download manager and request factory are taken from the container, while the
        // file-name provider is built here. To replace it, for example in a test, this definition
        // itself must change.
        SellerPaymentsNetworkRepo(
            api = get(),
            downloadManager = get<DownloadManager>(),
            downloadManagerRequestProvider = get<BffDownloadRequestFactory>(),
            invoiceDownloadFileNameProvider = InvoiceDownloadFileNameProvider(
                get<StringProvider>(),
            ),
        )
    }

    // As a single, one tracker instance is shared by every consumer for the life of the Koin
    // container.
    single {
        SellerPaymentsOverviewAnalyticsTracker(
            get<AnalyticsTracker>(),
        )
    }

    // Kept separate from the overview tracker above. Each view model's `analyticsTracker = get()`
    // resolves whichever tracker type that constructor parameter declares.
    single {
        OdiPreferencesFormAnalyticsTracker(
            get<AnalyticsTracker>(),
        )
    }

    // One shared instance, built on first request from six resolved dependencies. Each of those
    // dependency types must be registered before anything asks for this state.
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

    // The viewModel definition ties each instance to its owner's ViewModelStore, so it survives
    // configuration changes. `repo = get()` pulls a fresh SellerPaymentsRepo from the factory
    // above.
    viewModel {
        // Several mappers need StringProvider, PriceUtils, DateFormatSymbols or DateHelper. Each
        // is resolved separately per argument, so their lifetimes follow however those types are
        // registered elsewhere.
        SpoViewModel(
            repo = get(),
            analyticsTracker = get(),
            responseProcessor = SpoResponseProcessor(),
            tabsUiMapper = TabsUiMapper(),
            directPaymentListUiMapper = DirectPaymentListUiMapper(
                get<PriceUtils>(),
                get<DateFormatSymbols>(),
                get<StringProvider>(),
            ),
            errorUiMapper = ErrorUiMapper(),
            loadingUiMapper = LoadingUiMapper(),
            odiFormEntryUiMapper = OdiFormEntryUiMapper(),
            showOdiSuccessViewTriggerUiMapper = ShowOdiSuccessViewTriggerUiMapper(
                get<StringProvider>(),
            ),
            monthBreakdownListUiMapper = MonthBreakdownListUiMapper(
                get<StringProvider>(),
                get<PriceUtils>(),
                get<DateHelper>(),
            ),
            monthBreakdownPageTitleUiMapper = MonthBreakdownPageTitleUiMapper(
                get<DateHelper>(),
            ),
            proInvoiceListUiMapper = ProInvoiceListUiMapper(
                get<PriceUtils>(),
                get<DateFormatSymbols>(),
                get<StringProvider>(),
                get<ResourcesProvider>(),
            ),
        )
    }
    // Same lifecycle as the overview view model; here `repo = get()` resolves OdiPreferencesRepo.
    viewModel {
        // Only the validator, the email opt-in mapper and the button panel mapper take a
        // StringProvider. The other field mappers are constructed with no dependencies.
        OdiPreferencesFormViewModel(
            repo = get(),
            analyticsTracker = get(),
            formValidator = OdiFormValidator(
                get<StringProvider>(),
            ),
            emailOptInUiMapper = EmailOptInUiMapper(
                get<StringProvider>(),
            ),
            loadingUiMapper = FormLoadingUiMapper(),
            nameUiMapper = NameUiMapper(),
            streetUiMapper = StreetUiMapper(),
            houseNumberUiMapper = HouseNumberUiMapper(),
            postcodeUiMapper = PostcodeUiMapper(),
            cityUiMapper = CityUiMapper(),
            companyNumberUiMapper = CompanyNumberUiMapper(),
            vatNumberUiMapper = VatNumberUiMapper(),
            buttonPanelUiMapper = ButtonPanelUiMapper(
                get<StringProvider>(),
            ),
        )
    }
}
