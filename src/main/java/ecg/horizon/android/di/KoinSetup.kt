package ecg.horizon.android.di

import com.evtetec.android.core.base.di.coreSettingsModule
import com.evtetec.android.core.base.utils.badging.IBadger
import com.evtetec.android.core.config.RemoteValuesProvider
import com.evtetec.android.core.utils.remoteconfig.RemoteValuesProviderImpl
import nl.brisabex.android.config.MonolithConfig
import com.evtetec.android.core.datamodel.CapiAd
import com.evtetec.android.core.labs.di.labsModule
import com.evtetec.android.core.advertising.di.advertisingModule
import nl.brisabex.android.chat.tips.behavioralTipsKoinModule
import com.evtetec.android.di.trackersModule
import com.evtetec.android.core.houston.di.houstonModule
import com.evtetec.android.core.navigation.di.navigationModule
import com.evtetec.android.core.networking.CurrentApiConfig
import com.evtetec.android.core.networking.MpApiConfig
import com.evtetec.android.core.networking.di.coreNetworkingModule
import com.evtetec.android.core.pushnotification.messaging.di.pushNotificationModule
import com.evtetec.android.core.tracking.di.coreTrackersModule
import com.evtetec.android.core.networking.bffapi.generic.GenericCallApiService
import com.evtetec.android.core.ui.activity.AppStartupWorker
import com.evtetec.android.core.ui.activity.LegacyApiHelper
import com.evtetec.android.core.ui.activity.MenuController
import com.evtetec.android.core.ui.login.ILoginController
import com.evtetec.android.core.ui.login.ILoginFailedDialogFragmentFactory
import nl.brisabex.android.fragment.dialog.LoginFailedDialogFragmentFactory
import nl.brisabex.android.service.LoginControllerInstance
import com.evtetec.android.core.ui.scaffold.drawer.NavigationDrawer
import com.evtetec.android.core.ui.di.coreUIModule
import com.evtetec.android.core.utils.di.coreUtilsModule
import com.evtetec.android.di.HorizonLogger
import com.evtetec.android.feature.consent.di.consentModule
import nl.brisabex.android.MpApplication
import nl.brisabex.android.service.SearchHistoryController
import nl.brisabex.android.activity.MpMenuController
import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.apis.MergedApi
import nl.brisabex.android.bffapi.BffApiServiceBuilder
import nl.brisabex.android.bffapi.ces.CesBffApi
import nl.brisabex.android.bffapi.ces.CesBffApiImpl
import nl.brisabex.android.capi.CapiEndPoint
import nl.brisabex.android.capi.CapiEndPointImpl
import nl.brisabex.android.datamodel.PartialSyiAdRepo
import nl.brisabex.android.fragment.HzAppStartupWorker
import nl.brisabex.android.features.myprofile.repo.UserRepo
import nl.brisabex.android.features.myprofile.viewmodel.MyProfileUseCase
import nl.brisabex.android.features.myprofile.viewmodel.MyProfileViewModel
import nl.brisabex.android.mpapi.AlertsCenterApiService
import nl.brisabex.android.mpapi.BffApiService
import nl.brisabex.android.mpapi.EnquiryApiService
import nl.brisabex.android.mpapi.FavoritesApiService
import nl.brisabex.android.mpapi.IdentityApiService
import nl.brisabex.android.mpapi.LRPApiService
import nl.brisabex.android.mpapi.MessagingApiService
import nl.brisabex.android.mpapi.MyAccountApiService
import nl.brisabex.android.mpapi.MyAccountProfileApiService
import nl.brisabex.android.mpapi.P2PPaymentApiService
import nl.brisabex.android.mpapi.SyiApiService
import nl.brisabex.android.mpapi.VipApiService
import nl.brisabex.android.persistence.BrisabexDbAdapter
import nl.brisabex.android.utils.Badger
import nl.brisabex.android.utils.CategoryCache
import com.evtetec.android.core.utils.category.CategoryCache as CoreCategoryCache
import com.evtetec.android.di.CategoryInfoCompleterFactory
import com.evtetec.android.di.ActivityTrackerProvider
import com.evtetec.android.core.datamodel.PartialAd
import com.evtetec.android.core.pushnotification.messaging.IPushNotificationHelper
import nl.brisabex.android.features.feeds.FeedbackNotificationsConfig
import nl.brisabex.android.service.push.PushNotificationHelper
import com.evtetec.android.core.ui.settings.INotificationPreferencesFacade
import com.evtetec.android.feature.settings.notifications.NotificationPreferencesFacade
import unnamed.ActivityTracker
import unnamed.CategoryInfoCompleter
import unnamed.PartialAdPriceTypeLabelCalculatorImpl
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker
import nl.brisabex.android.utils.imagecaching.ImageManager
import androidx.appcompat.app.ActionBar
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import retrofit2.Retrofit
import com.evtetec.android.core.ui.activity.HzFragmentActivity
import unnamed.DrawerController
import unnamed.LocationProvider
import unnamed.NdfcScreenVisibility
import nl.brisabex.android.activity.vip.ndfc.VipNdfcUseCase
import com.evtetec.android.feature.ndfc.di.ndfcKoinModule
// Scored reviews and the seller profile screens
import nl.brisabex.android.reviews.reviewsKoinModule
import nl.brisabex.android.features.sellerprofileedit.sellerProfileEditUiMapperModule
import com.evtetec.android.core.utils.location.LocationProvider as CoreLocationProvider
import unnamed.UserInfoRepository
import com.evtetec.android.core.networking.NetworkHelper
import nl.brisabex.android.bffapi.identity.NetworkHelperImp
import nl.brisabex.android.datamodel.RecentSearchesRepo
import com.evtetec.android.di.AppFeatureConfigFactory
import com.evtetec.android.core.navigation.ILoginStarter
import com.evtetec.android.core.ui.scaffold.drawer.NavigationDrawerItemUtils
import nl.brisabex.android.activity.NavigationDrawerItemUtilsImpl
import nl.brisabex.android.login.UserLoginHelper
import nl.brisabex.android.fragment.dialog.LoginStarter
import com.evtetec.android.di.HomepageFeatureFlagsFactory
import unnamed.LoginControllerFacade
import unnamed.LoginFlowHandler
import com.evtetec.android.feature.search.config.ModuleConfig as SearchModuleConfig
import unnamed.AppVersionInfo
import com.evtetec.android.app.AppVersionProviderImpl
// The two-factor feature's module
import com.evtetec.android.feature.twofa.di.twoFactorAuthenticationKoinModule
import com.evtetec.android.core.datamodel.app.AppVersionProvider
import com.evtetec.android.feature.shipping.di.P2pApiFactoryImpl
import unnamed.P2pApiFactory
import nl.brisabex.android.features.search.searchResultsKoinModule
import nl.brisabex.android.features.searchrefine.di.searchRefineBasicKoinModule
import nl.brisabex.android.activity.vip.vipPagerKoinModule
import nl.brisabex.android.activity.vip.asq.vipAsqKoinModule
import nl.brisabex.android.activity.vip.message.vipSendMessageModule
import nl.brisabex.android.features.placing.mymp.deletedialog.reviews.BuyerReviewDateFormatter
import nl.brisabex.android.features.placing.mymp.deletedialog.reviews.BuyerReviewPickerActionUseCase
import com.evtetec.android.core.utils.formatter.HzDateFormatter
import com.evtetec.android.feature.vip.config.ModuleConfig as VipModuleConfig
import com.evtetec.android.core.utils.ReviewProvider
import com.evtetec.android.feature.mympvertical.config.ModuleConfig as MyMpModuleConfig
import com.evtetec.android.feature.mympvertical.myMpVerticalFeatureModule
import com.evtetec.android.feature.reviews.external.ReviewProviderImpl
import nl.brisabex.android.features.placing.mymp.deletedialog.deleteMyAdModule
import nl.brisabex.android.features.placing.mymp.favoritesellers.favouriteSellersKoinModule
import nl.brisabex.android.features.placing.mymp.myads4.myAdsKoinModule
import com.evtetec.android.feature.sellerpayments.di.sellerPaymentsFeatureModule
import com.evtetec.android.feature.shipping.di.ServicePointsTrackerDefinition
import com.evtetec.android.feature.shipping.di.ServicePointsViewModelDefinition
import com.evtetec.android.feature.shipping.di.ShippingApiFactory
import com.evtetec.android.core.designsystem.utils.ResourcesProvider
import com.evtetec.android.feature.syi.whatsappfraud.di.whatsAppFraudEducationModule
import nl.brisabex.android.reviews.ReviewsRepo
import unnamed.DialogProvider
import unnamed.MessageDialogShower

val koinModule = module {
    single<MpAnalyticsTracker> { MpAnalyticsTracker.get() }
    // get() resolves UserRepo from dataModule; this works because all three modules are loaded
    // together below.
    single<MyProfileUseCase> { MyProfileUseCase(userRepo = get()) }
    single<ImageManager> { ImageManager() }
    single<CategoryCache> { CategoryCache() }
    // CapiAd reads an ad's category from the same cache.
    single<CapiAd.CategoryCache2> { get<CategoryCache>() }
    single<CoreCategoryCache> { get<CategoryCache>() }
    single<CategoryInfoCompleter> { CategoryInfoCompleterFactory(this, it) }
    // Every ad card asks for its price label.
    single<PartialAd.PriceLabelProvider> { PartialAdPriceTypeLabelCalculatorImpl() }
    single { FeedbackNotificationsConfig(get()) }
    single<ActivityTracker> { ActivityTrackerProvider(this, it) }
    // The one that logout refreshes.
    single<SearchHistoryController> { MpApplication.getInstance().searchHistoryController }
    single<IPushNotificationHelper> { PushNotificationHelper() }
    // Start-up (re)registers for push and e-mail notifications through the settings part's facade.
    single<INotificationPreferencesFacade> { NotificationPreferencesFacade }
    // A language change of the device (the locale receiver that start-up registers) resets what the old locale built.
    single<com.evtetec.android.core.base.settings.LanguageChangeResetUtil> {
        com.evtetec.android.feature.settings.language.LanguageChangeResetUtilImpl(get(), get())
    }
    // The endpoints of the environment MpApplication selected; read on each injection, so a
    // later switch of CurrentApiConfig.apiConfig is seen.
    factory<MpApiConfig> { CurrentApiConfig.apiConfig }
    // Every activity has its own options menu.
    factory<MenuController> { MpMenuController() }
    single<IBadger> { Badger.instance }
    // One worker for the process: the first activity's start does the work.
    single<AppStartupWorker> { HzAppStartupWorker(get(), get(), get(), get(), get()) }
    single<RemoteValuesProvider> { RemoteValuesProviderImpl() }
    // The app's version under both names its users ask for (trackers, interceptors, about screen).
    single { AppVersionProviderImpl() } binds arrayOf(AppVersionProvider::class, AppVersionInfo::class)
    single<MonolithConfig> { MonolithConfig(get(), get(), get()) }
    // Every activity (MpFragmentActivity) takes the login controller when it is built.
    single<ILoginController> { LoginControllerInstance() }
    // The navigation activities log in through the same LoginController.
    single<LoginFlowHandler> { LoginControllerFacade() }
    factory<ILoginFailedDialogFragmentFactory> { LoginFailedDialogFragmentFactory() }
    // A Smart Lock credential picked at the home screen logs in through it (MpFragmentActivity).
    single<com.evtetec.android.core.ui.login.ICredentialsRetrievedHandler> { nl.brisabex.android.fragment.dialog.CredentialsRetrievedHandler() }
    // Chosen once per process from the location permission and Play services (see create()).
    single<LocationProvider> { LocationProvider.create(androidContext()) }
    single<CoreLocationProvider> { CoreLocationProvider.create(androidContext()) }
    // The drawer asks the same rule as the ad page whether the NDFC declaration is due.
    single<VipNdfcUseCase> { VipNdfcUseCase(get(), get()) } bind NdfcScreenVisibility::class
    // Each navigation activity gets its own drawer; the activity and its action bar are passed in.
    // The search flags that SearchController (built in MpApplication.onCreate) reads; the search part's own
    // module binds the same config once that part is in the build.
    single { SearchModuleConfig(get(), get(), get(), get(), get(), get()) }
    // The app's and the home page's flags, built by their factories from the same six providers.
    single(definition = AppFeatureConfigFactory)
    single(definition = HomepageFeatureFlagsFactory)
    single { LoginStarter() } bind ILoginStarter::class
    single<NavigationDrawerItemUtils> { NavigationDrawerItemUtilsImpl(get(), get(), get()) }
    // What the user info reply (start-up, login) hands the user to: repository, trackers and settings.
    single { UserLoginHelper(get(), get(), get()) }
    factory<DrawerController> { (host: HzFragmentActivity, toggle: ActionBar?) -> NavigationDrawer(host, toggle) }
    // the ad page's flags and the rule that asks a selling owner to review the buyer
    single { VipModuleConfig(get(), get(), get(), get(), get(), get()) }
    factory { BuyerReviewPickerActionUseCase(BuyerReviewDateFormatter(get(), HzDateFormatter.instance), get()) }
    single { nl.brisabex.android.utils.analytics.CategoryAnalyticsUtil() }
    single { nl.brisabex.android.utils.analytics.AutomotiveAnalyticsUtil() }
    // the question screens' feedback after a message is sent
    factory { nl.brisabex.android.activity.vip.asq.AsqCannedMessageController(get()) }
    // the sub-screens' contact button (call or message) and its call tracking
    factory { nl.brisabex.android.features.vip.calltracking.CallAttemptTrackerFactory(get()).newInstance() }
    factory { nl.brisabex.android.features.vip.calltracking.CallActionHandlerFactory(get()).newInstance() }
    factory { nl.brisabex.android.activity.vip.CTAClickoutFab(get(), get(), get(), get()) }
    // the ad page's delete dialog (the owner's delete button), the nl My MP dialog
    single<unnamed.DeleteAdsDialogFactory> { unnamed.MyMpDeleteMyAdsDialogFactoryImpl(androidContext()) }
    // links inside the app (web view, feeds, actions) open an ad's page in place or go through the internal redirect.
    single<com.evtetec.android.core.utils.redirect.InternalRedirectUtil> {
        nl.brisabex.android.activity.redirect.InternalRedirectUtilImpl(
            nl.brisabex.android.activity.redirect.VipUriParser(nl.brisabex.android.activity.redirect.VipUriAdIdParser()),
            nl.brisabex.android.activity.redirect.VipUrlDetector(), nl.brisabex.android.activity.redirect.FeatureUrlDetector(), get())
    }
}

val dataModule = module {
    single<MergedApi> { ApiProvider.getInstance().mergedApi }
    single<LegacyApiHelper> { get<MergedApi>() }
    // The parts ApiProvider builds the merged API from: CAPI over the shared call factory, the BFF
    // services on the BFF Retrofit of coreNetworkingModule.
    single<CapiEndPoint> { CapiEndPointImpl(get()) }
    single<BffApiService> { BffApiServiceBuilder.getBffService() }
    single<IdentityApiService> { get<Retrofit>().create(IdentityApiService::class.java) }
    single<MyAccountApiService> { get<Retrofit>().create(MyAccountApiService::class.java) }
    single<MyAccountProfileApiService> { get<Retrofit>().create(MyAccountProfileApiService::class.java) }
    single<SyiApiService> { get<Retrofit>().create(SyiApiService::class.java) }
    single<EnquiryApiService> { get<Retrofit>().create(EnquiryApiService::class.java) }
    single<GenericCallApiService> { get<Retrofit>().create(GenericCallApiService::class.java) }
    single<AlertsCenterApiService> { get<Retrofit>().create(AlertsCenterApiService::class.java) }
    single<VipApiService> { get<Retrofit>().create(VipApiService::class.java) }
    single<P2PPaymentApiService> { get<Retrofit>().create(P2PPaymentApiService::class.java) }
    single<FavoritesApiService> { get<Retrofit>().create(FavoritesApiService::class.java) }
    single<LRPApiService> { get<Retrofit>().create(LRPApiService::class.java) }
    single<MessagingApiService> { get<Retrofit>().create(MessagingApiService::class.java) }
    // Koin singles are created lazily, so ApiProvider is read when UserRepo is first requested,
    // not when startKoin runs.
    single<UserRepo> { UserRepo(api = ApiProvider.getInstance().mergedApi) } bind UserInfoRepository::class
    single<BrisabexDbAdapter> { BrisabexDbAdapter(androidContext()).open() }
    single<CesBffApi> { CesBffApiImpl(get()) }
    // What the HTTP clients call to refresh a stale token or drop the user's settings.
    single<NetworkHelper> { NetworkHelperImp() }
    single<PartialSyiAdRepo> { PartialSyiAdRepo(get(), get(), get()) }
    single<RecentSearchesRepo> { RecentSearchesRepo(get(), get()) }
    // the feature services built on the BFF Retrofit (the shipping module, which also binds it,
    // is not started).
    factory<P2pApiFactory> { P2pApiFactoryImpl(get()) }
    // the block dialog, the report-user form and the ReportUserApi that the conversation's report
    // (ConversationRepo.reportConversation) asks for are bound by the flagging module (userReportKoinModule).
    // the behaviour tips in the conversation (BehaviouralTipsCheckViewModel) ask when the user was last reported.
    factory<nl.brisabex.android.chat.tips.api.UserFlaggingServiceApi> {
        get<P2pApiFactory>().create(nl.brisabex.android.chat.tips.api.UserFlaggingServiceApi::class.java)
    }
    // a business seller's terms and conditions on the profile (SellerTermsAndConditionDialog).
    single { get<P2pApiFactory>().create(unnamed.TermsApi::class.java) }
    // a finished login asks it for the user's e-mail subscriptions (BaseNavigationActivity).
    single<nl.brisabex.android.bffapi.messaging.MessagingBffApi> { nl.brisabex.android.bffapi.messaging.MessagingBffApiImpl(get()) }
    // the bundles screen (SmbBundlesActivity, SmbBundlesFragment) asks for the small-business service and its repo
    single<nl.brisabex.android.mpapi.SmallBusinessApiService> { get<BffApiService>() }
    factory { nl.brisabex.android.features.smbbundles.domain.SmbBundlesRepo(get()) }
}

// what the My MP hub (MyMpVerticalActivity) and its pages ask for
val myMpModule = module {
    single { MyMpModuleConfig(get(), get(), get(), get(), get(), get()) }
    single<DialogProvider> { MessageDialogShower() }
    single<ReviewProvider> { ReviewProviderImpl(ReviewsRepo(get())) }
    // the seller payments' invoice downloads (SellerPaymentsNetworkRepo, ProInvoicesFragment)
    single(definition = com.evtetec.android.di.DownloadManagerDefinition.definition)
    single<java.text.DateFormatSymbols>(definition = com.evtetec.android.di.DateFormatSymbolsProvider)
}

// the resources that the WhatsApp-fraud tips read
val sellModule = module {
    factory { ResourcesProvider(androidContext()) }
    // the price suggestion's comparison (ComparisonVipActivity): the VIP of the compared ad's urn
    factory<unnamed.FragmentProvider> { unnamed.FragmentProvider { nl.brisabex.android.features.vip.VipFragment.createComparisonVip(it) } }
}

// buy it now from the ad page (BuyNowCheckoutActivity)
val chatPayModule = module {
    single<unnamed.P2pPaymentApi> { get<P2pApiFactory>().create(unnamed.P2pPaymentApi::class.java) }
    factory { com.evtetec.android.core.utils.shipping.CarrierNameMapper() }
    factory(definition = com.evtetec.android.feature.p2ppayments.di.termsAndConditionsHelper)
    factory(definition = com.evtetec.android.feature.p2ppayments.di.buyNowAnalyticsHelper)
    viewModel(definition = com.evtetec.android.feature.p2ppayments.di.buyNowCheckoutViewModel)
    viewModel(definition = com.evtetec.android.feature.p2ppayments.di.buyNowCheckoutSuccessViewModel)
    // the phishing warning (PhishingWarningActivity)
    single { com.evtetec.android.feature.p2ppayments.config.ModuleConfig(get(), get(), get()) }
    factory { com.evtetec.android.feature.p2ppayments.phishing.PhishingWarningAnalyticsHelper(get()) }
    viewModel { com.evtetec.android.feature.p2ppayments.phishing.PhishingWarningViewModel(get(), get()) }
    // the bank verification's payment method (BankVerificationFragment)
    factory { com.evtetec.android.core.utils.payment.PaymentMethodNameMapper() }
    factory { com.evtetec.android.core.utils.payment.PaymentMethodDescriptionMapper() }
}

// the buyer-protection info modal (BpInfoModalActivity) that the buy-now checkout's info link opens
val bpInfoModule = module {
    factory { nl.brisabex.android.chat.payment.LoadPaymentPropertiesUseCase(nl.brisabex.android.chat.payment.PaymentRepo.create()) }
    factory { com.evtetec.android.feature.p2ppayments.bpinfo.mapper.TitleBarMapper() }
    factory { com.evtetec.android.feature.p2ppayments.bpinfo.mapper.HeaderMapper(get()) }
    factory { com.evtetec.android.feature.p2ppayments.bpinfo.mapper.ExpansionMapper() }
    factory { com.evtetec.android.feature.p2ppayments.bpinfo.mapper.SectionTitlesMapper(get()) }
    factory(definition = com.evtetec.android.feature.p2ppayments.di.sectionContentMapper)
    factory { com.evtetec.android.feature.p2ppayments.bpinfo.tracker.InfoModalTracker(get()) }
    factory(definition = com.evtetec.android.feature.p2ppayments.di.moreInfoLinksMapper)
    factory { com.evtetec.android.feature.p2ppayments.bpinfo.mapper.FooterMapper(get(), com.evtetec.android.core.utils.PriceUtils()) }
    viewModel(definition = com.evtetec.android.feature.p2ppayments.di.bpInfoModalViewModel)
}

// the service-point picker (ServicePointsActivity) that the buy-now checkout opens
val shippingServicePointsModule = module {
    single(definition = ShippingApiFactory)
    factory { com.evtetec.android.feature.shipping.ShippingRepo(get(), com.evtetec.android.feature.shipping.api.ApiServicePointMapper()) }
    factory<com.evtetec.android.feature.shipping.servicepoints.PostcodeQueryValidator> {
        com.evtetec.android.feature.shipping.servicepoints.PostcodeQueryValidatorImpl()
    }
    factory(definition = ServicePointsTrackerDefinition)
    viewModel(definition = ServicePointsViewModelDefinition)
    // the shipping service selector (shipping.select) that the buy-now checkout's delivery row opens
    factory(definition = com.evtetec.android.feature.shipping.di.FirstTimeDiscountStoreDefinition)
    factory {
        com.evtetec.android.feature.shipping.selection.multi.ShippingServiceListUiMapper(
            com.evtetec.android.core.utils.shipping.CarrierIconMapper(),
            com.evtetec.android.feature.shipping.selection.multi.DeliveryMethodIconMapper(), get(),
            com.evtetec.android.core.utils.PriceUtils(),
        )
    }
    factory { unnamed.ShowShippingExplanation() }
    viewModel { com.evtetec.android.feature.shipping.selection.multi.ShippingServiceSelectorViewModel(get(), get(), get()) }
}

val viewModelModule = module {
    // Each get() is matched by constructor parameter type, so each such type needs exactly one
    // definition.
    viewModel<MyProfileViewModel> { MyProfileViewModel(get(), get()) }
}

fun start(application: MpApplication) {
    // One process may create the Application more than once (each Robolectric test does), so a
    // Koin left running by an earlier one is stopped first.
    stopKoin()
    startKoin {
        androidContext(application)
        modules(listOf(koinModule, dataModule, viewModelModule, coreSettingsModule, coreUtilsModule, coreNetworkingModule,
            coreUIModule, trackersModule, coreTrackersModule, labsModule, houstonModule, navigationModule, pushNotificationModule, consentModule, advertisingModule,
            behavioralTipsKoinModule, ndfcKoinModule,
            // the report-user form and the block dialog
            com.evtetec.android.feature.flagging.di.userReportKoinModule,
            reviewsKoinModule, sellerProfileEditUiMapperModule,
            searchResultsKoinModule, searchRefineBasicKoinModule, unnamed.searchRefineSelectionKoinModule,
            twoFactorAuthenticationKoinModule,
            vipPagerKoinModule, vipAsqKoinModule, vipSendMessageModule,
            // the ad page's shipping info sheet
            com.evtetec.android.feature.vip.di.vipModule,
            // the cars attributes screen
            nl.brisabex.android.activity.vip.cars.carAttributesKoinModule,
            // the report-an-ad screen
            com.evtetec.android.feature.admoderation.di.adModerationModule,
            myMpModule, myMpVerticalFeatureModule, myAdsKoinModule, deleteMyAdModule, favouriteSellersKoinModule, sellerPaymentsFeatureModule,
            sellModule, whatsAppFraudEducationModule, com.evtetec.android.feature.syi.di.syiKoinModule,
            chatPayModule,
            // the buyer-protection info modal
            bpInfoModule,
            shippingServicePointsModule))
        logger(HorizonLogger())
    }
}
