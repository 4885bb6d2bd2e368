/*
 * Registers constructors for legacy app classes with Koin so that other code can obtain them from
 * the container by type. A `single` builds one instance on first request and returns that instance
 * afterwards, while a `factory` builds a new instance on every request. Each `get()` inside a
 * lambda runs when that definition is first built, not when the module is declared, so the order
 * of declarations here does not matter. A `bind` or an explicit type argument on `single` decides
 * which type a request must ask for to reach a definition.
 */
package com.evtetec.android.di

import com.evtetec.android.core.datamodel.PartialAd
import com.evtetec.android.feature.redirect.InternalRedirectUtilImpl
import nl.brisabex.android.activity.vip.CTAClickoutFab
import nl.brisabex.android.config.AppFeatureConfig
import nl.brisabex.android.datamodel.BidTimeConverter
import nl.brisabex.android.features.feeds.FeedbackNotificationsConfig
import nl.brisabex.android.features.homepage.config.HomepageFeatureFlags
import nl.brisabex.android.service.ControllerContainer
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import unnamed.AdBuyUrlMatcher
import unnamed.CallAttemptTracker
import unnamed.CallHandler
import unnamed.CategoryCustomDimensions
import unnamed.CategoryInfoCompleter
import unnamed.CategoryStore
import unnamed.CategoryStoreImpl
import unnamed.CustomDimensionsProvider
import unnamed.CustomDimensionsProviderImpl
import unnamed.FragmentProvider
import unnamed.FragmentProviderImpl
import unnamed.ListingCache
import unnamed.NotificationChannels
import unnamed.PartialAdPriceTypeLabelCalculatorImpl
import unnamed.PreferenceStore
import unnamed.RedirectIntentUtil
import unnamed.RedirectUriParser
import com.evtetec.android.core.utils.redirect.InternalRedirectUtil as RedirectUtil
import unnamed.SessionApi
import unnamed.SessionApiImpl
import nl.brisabex.android.activity.redirect.VipUriParser

/**
 * Koin definitions for classes that live in the legacy app module.
 */
val legacyMonolithModule = module {
    single<CategoryInfoCompleter> {
        CategoryInfoCompleter(
            categoryStore = get(),
            partialAdPriceTypeLabelCalculator = get(),
        )
    }
    // `bind` makes the same instance answer requests for the
    // `PartialAd.PartialAdPriceTypeLabelCalculator` interface as well as for the implementation
    // class.
    single {
        PartialAdPriceTypeLabelCalculatorImpl()
    } bind PartialAd.PartialAdPriceTypeLabelCalculator::class
    // All seven dependencies are resolved by the constructor parameters' declared types when the
    // first `CategoryStoreImpl` or `CategoryStore` is requested.
    single {
        CategoryStoreImpl(
            service = get(),
            categoryCustomDimensions = get(),
            browseSessionRepository = get(),
            preferenceStore = get(),
            listingCache = get(),
            lruCache = get(),
            resourcePricesProvider = get(),
        )
    } bind CategoryStore::class
    single {
        CustomDimensionsProviderImpl(
            categoryStore = get(),
            customDimensionsProvider = get(),
            countryIdProvider = get(),
        )
    } bind CustomDimensionsProvider::class
    single {
        BidTimeConverter(
            clock = get(),
        )
    }
    // The explicit type arguments make Koin look up the DSA objects by those exact classes,
    // whatever type the constructor parameters declare.
    single {
        ListingCache(
            itemClickLruCache = get(),
            partialAdCompleter = get(),
            bookmarkedChecker = get(),
            dsaConfig = get<nl.brisabex.android.dsa.DSAConfig>(),
            dsaUserConfiguration = get<nl.brisabex.android.dsa.DSAUserConfiguration>(),
            accountService = get(),
            serviceStore = get(),
            exposeItemEbudService = get(),
        )
    }
    single {
        CategoryCustomDimensions(
            preferenceStore = get(),
        )
    }
    // Because this is a `single`, every definition that resolves a `PreferenceStore` receives the
    // same instance, built once from the Android `Context`.
    single {
        PreferenceStore(
            context = get<android.content.Context>(),
            accountDatabaseService = get(),
        )
    }
    // As a `factory`, each request calls `generateGuid()` again, so each tracker gets its own
    // guid; as a `single`, one guid would last for the container's lifetime.
    factory {
        CallAttemptTracker(
            guid = get<nl.brisabex.android.cache.GuidGenerator>().generateGuid(),
            sessionRepository = get(),
            accountService = get(),
        )
    }
    // If the `callAttemptTracker` parameter is typed `CallAttemptTracker`, each new handler gets a
    // fresh tracker from the factory above.
    factory {
        CallHandler(
            callingMethodProvider = get(),
            callAttemptTracker = get(),
            cmtSession = get<nl.brisabex.android.CMTSession>(),
            nativeCallAllowedProvider = get(),
            callbackExecutor = get(),
            stringProvider = get(),
            contextWrapper = get(),
            intentFactoryAction = get(),
            suiConfig = get(),
        )
    }
    factory {
        CTAClickoutFab(
            cmtSession = get<nl.brisabex.android.CMTSession>(),
        )
    }
    // `singleOf` passes `get()` for every constructor parameter, so each parameter type needs a
    // definition somewhere in the container.
    singleOf(::AppFeatureConfig)
    single {
        HomepageFeatureFlags(
            remoteConfigProvider = get(),
        )
    }
    singleOf(::VipUriParser)
    single {
        RedirectIntentUtil(
            urlParser = get(),
            redirectUriParser = get(),
        )
    }
    // The three qualifier strings must match names registered elsewhere exactly, or resolution
    // fails with a Koin error when this parser is first built.
    single {
        RedirectUriParser(
            emptyRedirectUrlSpec = get(named("emptyRedirectUrlSpec")),
            emptyCategoryUrlSpec = get(named("emptyCategoryUrlSpec")),
            emptySellerUrlSpec = get(named("emptySellerUrlSpec")),
            formValuesProvider = get(),
            filterDialogValuesAppHelperProvider = get(),
        )
    }
    // A new `FragmentProviderImpl` is built on every request, but its `categoryInfoCompleter` is
    // always the shared `single` declared at the top.
    factory {
        FragmentProviderImpl(
            categoryFilterFragmentProvider = get(),
            chatReplyFragmentProvider = get(),
            categoryInfoCompleter = get(),
        )
    } bind FragmentProvider::class
    // `vipSpecification` and `homeSpecification` are found only by these qualifier names, not by
    // type alone.
    single {
        AdBuyUrlMatcher(
            vipSpecification = get(named("vipSpecification")),
            homeSpecification = get(named("homeSpecification")),
        )
    }
    single {
        ControllerContainer(
            context = get<android.content.Context>(),
            rxBus = get<nl.brisabex.android.service.rxbus.RxBus>(),
            dispatcher = get<nl.brisabex.android.dispatcher.JobDispatcher>(),
            config = get(),
            accountService = get(),
            mpAPIService = get<legacy.nl.brisabex.android.service.BrisabexAPIService>(),
            authService = get(),
            notificationService = get<nl.brisabex.android.notification.NotificationService>(),
        )
    }
    // Requests for the aliased `InternalRedirectUtil` interface receive this one
    // `InternalRedirectUtilImpl` instance.
    single {
        InternalRedirectUtilImpl(
            urlParser = get(),
            redirectUriParser = get(),
            frontendAPIService = get(),
            adBuyUrlMatcher = get(),
            internalRedirectuiModel = get(),
            errorHandler = get(),
        )
    } bind RedirectUtil::class
    single {
        FeedbackNotificationsConfig(
            context = get<android.content.Context>(),
        )
    }
    single {
        NotificationChannels(
            context = get<android.content.Context>(),
        )
    }
    single {
        SessionApiImpl(
            profileService = get<nl.brisabex.android.api.ProfileService>(),
        )
    } bind SessionApi::class
    // A type argument with no `bind` registers each of these only under the interface, so a
    // request for the implementation class itself finds no definition.
    single<DeleteBannerUseCase> { DeleteBannerUseCaseImpl() }
    single<SearchResponseWrapper> { GetSearchResults() }
    // Every request for `AdModerationNavigationLegacy` returns a new `ModerationNavigation`.
    factory<AdModerationNavigationLegacy> { ModerationNavigation() }
}
