/*
 * Builds the application's dependency graph with Koin and starts it for a given MainApplication. A
 * few modules are declared here. One binds AppNavigation, one exposes network API interfaces built
 * by a P2pApiFactory taken from the graph, and one exposes the result of a qualified ForumV2Api
 * lookup; the rest come from core and feature packages. start registers all of them in one list,
 * binds the Android context so definitions can ask for it, and picks a logger by build type.
 * Definitions are built lazily, so a missing dependency surfaces at the first lookup of whatever
 * needs it, not while the list is loaded.
 */
package com.evtetec.android.di

import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.di.coreSettingsModule
import com.evtetec.android.core.labs.di.labsModule
import com.evtetec.android.core.pushnotification.messaging.di.pushNotificationModule
import com.evtetec.android.feature.address.di.addressModule
import com.evtetec.android.feature.address.di.addressModuleTenant
import com.evtetec.android.feature.chat.di.behavioralTipsKoinModule
import com.evtetec.android.feature.chat.di.chatModule
import com.evtetec.android.feature.consent.di.consentModule
import com.evtetec.android.feature.mympvertical.favoritesellers.favouriteSellersKoinModule
import com.evtetec.android.feature.seller.profile.sellerprofileedit.sellerProfileEditUiMapperModule
import com.evtetec.android.feature.settings.di.settingsKoinModule
import com.evtetec.android.core.utils.di.coreUtilsModule
import com.evtetec.android.core.networking.di.coreNetworkingModule
import com.evtetec.android.core.ui.di.coreUIModule
import com.evtetec.android.core.tracking.di.coreTrackersModule
import com.evtetec.android.core.houston.di.houstonModule
import com.evtetec.android.core.navigation.di.navigationModule
import com.evtetec.android.feature.sellerpayments.di.sellerPaymentsFeatureModule
import com.evtetec.android.feature.syi.di.syiKoinModule
import com.evtetec.android.feature.syi.whatsappfraud.di.whatsAppFraudEducationModule
import com.evtetec.android.feature.reviews.di.reviewsKoinModule
import com.evtetec.android.feature.flagging.di.userReportKoinModule
import com.evtetec.android.feature.instantmatch.di.instantMatchModule
import com.evtetec.android.feature.mympvertical.di.myMpVerticalFeatureModule
import com.evtetec.android.feature.mympvertical.di.myAdsKoinModule
import com.evtetec.android.feature.mympvertical.di.deleteMyAdModule
import com.evtetec.android.feature.shipping.di.shippingModule
import com.evtetec.android.feature.shipping.di.shippingModuleTenant
import com.evtetec.android.feature.payments.paymentsKoinModule
import com.evtetec.android.feature.p2ppayments.di.p2pPaymentsModule
import com.evtetec.android.feature.vip.di.vipModule
import com.evtetec.android.core.advertising.di.advertisingModule
import com.evtetec.android.feature.search.di.searchModule
import com.evtetec.android.feature.admoderation.di.adModerationModule
import com.evtetec.android.feature.ndfc.di.ndfcKoinModule
import com.evtetec.android.feature.badger.di.badgerModule
import com.evtetec.android.feature.smbbundles.di.smbBundlesModule
import nl.brisabex.android.activity.vip.vipPagerKoinModule
import nl.brisabex.android.activity.vip.asq.vipAsqKoinModule
import nl.brisabex.android.activity.vip.message.vipSendMessageModule
import nl.brisabex.android.activity.vip.ndfc.vipNdfcKoinModule
import nl.brisabex.android.activity.vip.cars.carAttributesKoinModule
import nl.brisabex.android.features.search.searchResultsKoinModule
import nl.brisabex.android.features.searchrefine.di.searchRefineAdvancedKoinModule
import nl.brisabex.android.features.searchrefine.di.searchRefineBasicKoinModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.logger.Level
import org.koin.core.qualifier.named
import nl.brisabex.android.apis.ApiProvider
import unnamed.ApiServiceH
import unnamed.AuthApi
import unnamed.ConversationApi
import unnamed.LrpService
import unnamed.MainApplication
import nl.brisabex.android.mpapi.MyAccountApiService
import unnamed.P2pApiFactory
import unnamed.PaymentApi2
import unnamed.ProfileApi2
import unnamed.TermsApi
import unnamed.module
import unnamed.startKoin
import unnamed.searchRefineChipKoinModule
import unnamed.searchRefineSelectionKoinModule
import unnamed.uma

/**
 * factory yields a new AppNavigation on every lookup, so callers never share state held in one
 * instance.
 */
val koinModule = module {
    factory { AppNavigation() }
}

val controllersModule = module {
}

/**
 * Each single is built on first request and then reused. Koin keys bindings by type, so each
 * create call registers the interface class passed to it. With overriding disabled in start,
 * another loaded module binding one of these same types makes startup fail. Every entry except the
 * first needs a P2pApiFactory provided by some loaded module, or its first lookup throws.
 */
val apiModule = module {
    // This binding's type is whatever mergedApi is declared as. ApiProvider's own getInstance
    // supplies the object rather than the graph building it.
    single { ApiProvider.getInstance().mergedApi }
    single { get<P2pApiFactory>().create(AuthApi::class.java) }
    single { get<P2pApiFactory>().create(LrpService::class.java) }
    single { get<P2pApiFactory>().create(ConversationApi::class.java) }
    single { get<P2pApiFactory>().create(MyAccountApiService::class.java) }
    single { get<P2pApiFactory>().create(ProfileApi2::class.java) }
    single { get<P2pApiFactory>().create(PaymentApi2::class.java) }
    single { get<P2pApiFactory>().create(TermsApi::class.java) }
    single { get<P2pApiFactory>().create(ApiServiceH::class.java) }
}

val loginModule = module {
}

val modelModule = module {
    // The ForumV2Api must be registered under the DLForumQualifier type qualifier, because an
    // unqualified ForumV2Api definition does not match this lookup. What gets bound is the return
    // value of forums(), computed once on first request and typed by that method's return type.
    single { get<ForumV2Api>(qualifier = named<DLForumQualifier>()).forums() }
}

/**
 * Everything resolved from the graph depends on this having run first, since no module is
 * available until startKoin has loaded the list.
 */
fun start(application: MainApplication) {
    startKoin {
        androidContext(application)
        // Two definitions for the same type and qualifier across the listed modules are rejected
        // with an error instead of the later one replacing the earlier. Because of this, list
        // order never decides which binding wins.
        allowOverride(false)
        // legacyMonolithModule, trackersModule, dataModule, uiModule and viewModelModule are not
        // imported, so they resolve from this same package.
        modules(
            listOf(
                koinModule,
                controllersModule,
                coreSettingsModule,
                coreUtilsModule,
                coreNetworkingModule,
                coreUIModule,
                legacyMonolithModule,
                trackersModule,
                coreTrackersModule,
                labsModule,
                houstonModule,
                dataModule,
                uiModule,
                viewModelModule,
                modelModule,
                apiModule,
                navigationModule,
                loginModule,
                sellerProfileEditUiMapperModule,
                sellerPaymentsFeatureModule,
                pushNotificationModule,
                addressModule,
                addressModuleTenant,
                vipSendMessageModule,
                vipPagerKoinModule,
                vipAsqKoinModule,
                vipNdfcKoinModule,
                searchRefineBasicKoinModule,
                searchRefineAdvancedKoinModule,
                searchRefineChipKoinModule,
                searchRefineSelectionKoinModule,
                searchResultsKoinModule,
                reviewsKoinModule,
                behavioralTipsKoinModule,
                userReportKoinModule,
                whatsAppFraudEducationModule,
                instantMatchModule,
                favouriteSellersKoinModule,
                myMpVerticalFeatureModule,
                shippingModule,
                shippingModuleTenant,
                consentModule,
                myAdsKoinModule,
                paymentsKoinModule,
                carAttributesKoinModule,
                p2pPaymentsModule,
                settingsKoinModule,
                vipModule,
                advertisingModule,
                searchModule,
                chatModule,
                adModerationModule,
                deleteMyAdModule,
                ndfcKoinModule,
                badgerModule,
                syiKoinModule,
                smbBundlesModule
            )
        )

        // Debug builds log Koin activity through Android's log at INFO level. Other builds hand
        // Koin logging to the logger object that uma() returns.
        if (BaseApplication.isDebug) {
            androidLogger(Level.INFO)
        } else {
            logger(uma())
        }
    }
}
