/*
 * Registers the Koin definitions for the "my MP vertical" screens, split across three modules. The
 * modules depend on each other: myAdsKoinModule's view model needs MyAdsApi and ModuleConfig from
 * myMpVerticalFeatureModule and BuyerReviewPickerActionUseCase from deleteMyAdModule. All three
 * must therefore be loaded into the same Koin context. Singletons such as ModuleConfig and
 * MyAdsPromotionState are shared by every consumer, while factories and view models get fresh
 * objects. MyAds4ViewModel's data path (API, repo, drafts DAO, use case) is built inline, so those
 * objects are not shared.
 */
package com.evtetec.android.feature.mympvertical.di

import android.content.Context
import com.evtetec.android.core.base.settings.HzSettings
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.feature.mympvertical.MyMpVerticalViewModel
import com.evtetec.android.feature.mympvertical.config.ModuleConfig
import com.evtetec.android.feature.mympvertical.myads4.MyAds4Model
import com.evtetec.android.feature.mympvertical.myads4.MyAds4Repo
import com.evtetec.android.feature.mympvertical.myads4.MyAds4RepoImpl
import com.evtetec.android.feature.mympvertical.myads4.MyAds4UiMapper
import com.evtetec.android.feature.mympvertical.myads4.MyAds4ViewModel
import com.evtetec.android.feature.mympvertical.myads4.MyAdsApi
import com.evtetec.android.feature.mympvertical.reviewpicker.BuyerReviewPickerViewModel
import nl.brisabex.android.config.AppFeatureConfig
import nl.brisabex.android.features.placing.mymp.deletedialog.reviews.BuyerReviewPickerActionUseCase
import nl.brisabex.android.persistence.BrisabexDbAdapter as TenantDatabase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker as AnalyticsTracker2
import unnamed.BadgeManager
import unnamed.BuyerReviewTracker
import unnamed.CombinedServices
import unnamed.CurrentUserIdProvider
import com.evtetec.android.core.utils.formatter.HzDateFormatter as DateHelper
import unnamed.DeleteAdsDialogFactory
import unnamed.DraftDao2
import unnamed.FeatureFlagProvider
import unnamed.FeatureToggles
import unnamed.LuckyNumberSource as LuckyNumberProvider2
import unnamed.MessageDateFormatter
import unnamed.MyAdsAnalyticsTracker
import unnamed.MyAdsPromotionState
import unnamed.MyAdsPromotionStateImpl
import unnamed.MyAdsUseCase
import unnamed.MyMpDeleteMyAdsDialogFactoryImpl
import unnamed.MyMpVerticalDataSource
import unnamed.MyMpVerticalSettingsRepo
import unnamed.MyMpVerticalStringMapper
import unnamed.NavigationRowMapper
import unnamed.NavigationRowMapperImpl
import com.evtetec.android.core.config.RemoteValuesProvider
import retrofit2.Retrofit as RetrofitFactory
import unnamed.SettingsStore
import com.evtetec.android.core.base.StringProvider
import unnamed.TenantInfo
import unnamed.UserInfoRepository
import unnamed.VerticalNavigationTracker

val myMpVerticalFeatureModule = module {
    // Koin resolves lazily, so a missing Retrofit registration only fails when MyAdsApi is first
    // requested. The Retrofit proxy is created once and reused.
    single { get<RetrofitFactory>().create(MyAdsApi::class.java) }
    // This one instance is shared by MyAdsPromotionStateImpl and MyAds4ViewModel, so both read the
    // same configuration.
    single<ModuleConfig> {
        ModuleConfig(
            featureToggles = get<FeatureToggles>(),
            tenantInfo = get<TenantInfo>(),
            remoteValuesProvider = get<RemoteValuesProvider>(),
            buildConfig = get<FeatureFlagProvider>(),
            luckyNumberProvider = get<LuckyNumberProvider2>(),
            currentUserIdProvider = get<CurrentUserIdProvider>(),
        )
    }
    // The bind lets callers request the DeleteAdsDialogFactory type and get this implementation.
    // The Context comes from the Android context given to Koin.
    single {
        MyMpDeleteMyAdsDialogFactoryImpl(get<Context>())
    } bind DeleteAdsDialogFactory::class
    // The tracker and string mapper are built here rather than fetched from the container, so each
    // view model instance gets its own.
    viewModel {
        MyMpVerticalViewModel(
            myMpVerticalDataSource = get<MyMpVerticalDataSource>(),
            userSettings = get<HzUserSettings>(),
            stringProvider = get<StringProvider>(),
            tracker = VerticalNavigationTracker(get<AnalyticsTracker2>()),
            badgeRepo = get<BadgeManager>(),
            stringMapper = MyMpVerticalStringMapper(get<StringProvider>()),
        )
    }
    // Declared with the interface type, so get<NavigationRowMapper>() resolves here but the
    // concrete class alone does not.
    single<NavigationRowMapper> {
        NavigationRowMapperImpl(
            stringProvider = get<StringProvider>(),
            appFeatureConfig = get<AppFeatureConfig>(),
        )
    }
    // MyMpVerticalSettingsRepo and SettingsStore each wrap whatever HzSettings the container
    // supplies.
    single {
        MyMpVerticalSettingsRepo(
            settings = get<HzSettings>(),
        )
    }
    single {
        SettingsStore(
            settings = get<HzSettings>(),
        )
    }
}

val myAdsKoinModule = module {
    // As a factory, each get<MyAdsAnalyticsTracker>() builds a new tracker around the analytics
    // tracker.
    factory { MyAdsAnalyticsTracker(get<AnalyticsTracker2>()) }

    // The bind is what lets MyAds4ViewModel resolve get<MyAdsPromotionState>() to this singleton.
    single {
        MyAdsPromotionStateImpl(
            mpModuleConfig = get<ModuleConfig>(),
            settings = get<HzSettings>(),
        )
    } bind MyAdsPromotionState::class

    // The whole repo and use-case chain is rebuilt for each view model instance. The db!! throws a
    // NullPointerException at creation time if the tenant database's db is null.
    viewModel {
        MyAds4ViewModel(
            model = MyAds4Model(),
            useCase = MyAdsUseCase(
                repo = MyAds4Repo(
                    api = MyAds4RepoImpl(
                        api = get<MyAdsApi>(),
                    ),
                    draftsDao = DraftDao2(
                        db = get<TenantDatabase>().db!!
                    ),
                    stringProvider = get<StringProvider>(),
                ),
                userInfoRepository = get<UserInfoRepository>(),
                settings = get<HzUserSettings>(),
            ),
            uiMapper = MyAds4UiMapper(
                stringProvider = get<StringProvider>(),
            ),
            promotionState = get<MyAdsPromotionState>(),
            tracker = get<MyAdsAnalyticsTracker>(),
            mpModuleConfig = get<ModuleConfig>(),
            buyerReviewPickerActionUseCase = get<BuyerReviewPickerActionUseCase>(),
        )
    }
}

/**
 * Supplies BuyerReviewPickerActionUseCase to myAdsKoinModule. Without this module, creating
 * MyAds4ViewModel fails when that dependency is resolved.
 */
val deleteMyAdModule = module {
    factory {
        MessageDateFormatter(
            stringProvider = get<StringProvider>(),
            dateHelper = get<DateHelper>()
        )
    }
    // Each use case gets a fresh MessageDateFormatter, because that formatter is also a factory.
    factory {
        BuyerReviewPickerActionUseCase(
            messageDateFormatter = get<MessageDateFormatter>(),
            combinedServices = get<CombinedServices>(),
        )
    }
    // A new tracker is made each time the picker view model below is created.
    factory { BuyerReviewTracker(get<AnalyticsTracker2>()) }

    // The first parameter passed in by the caller is the list shown in the picker
    viewModel { (items: List<Nothing>) -> BuyerReviewPickerViewModel(items, get<BuyerReviewTracker>()) }
}
