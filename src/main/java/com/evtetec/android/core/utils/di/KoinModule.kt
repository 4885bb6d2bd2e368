package com.evtetec.android.core.utils.di

import com.google.android.libraries.places.api.Places
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.libraries.places.api.net.PlacesClient
import com.evtetec.android.core.datamodel.CapiAd
import com.evtetec.android.core.utils.Io
import com.evtetec.android.core.utils.PermissionUtils
import com.evtetec.android.core.utils.WebViewUtil
import com.evtetec.android.core.utils.images.ImageManager
import com.evtetec.android.core.utils.map.MapSearchAvailabilityProvider
import com.evtetec.android.core.utils.payment.PaymentMethodIconMapper
import com.evtetec.android.core.utils.shipping.CarrierIconMapper
import com.evtetec.android.core.utils.updates.CurrentAppVersionProvider
import com.evtetec.android.core.utils.updates.RecommendedUpdateController
import com.evtetec.android.core.utils.updates.RecommendedUpdateDelegate.Companion.RecommendedUpdateDelegate
import com.evtetec.android.core.utils.updates.RecommendedUpdateEvents
import com.evtetec.android.core.utils.updates.RequiredUpdateDelegate.Companion.RequiredUpdateDelegate
import com.evtetec.android.core.utils.updates.UpdateConditions
import com.evtetec.android.core.utils.updates.UpdateConfig
import nl.brisabex.android.utils.analytics.AnalyticsSearchHistory
import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import unnamed.AndroidVersionPolicy
import unnamed.ScreenSizeUtil
import unnamed.ThumbUrlProvider

/**
 * The core utilities' definitions as one module for the app to start. Singles are built on first
 * lookup unless marked createdAtStart.
 */
val coreUtilsModule = module {
    // Bound to CapiAd.ThumbUrlProvider, which CapiAd resolves through Koin.
    single { ScreenSizeUtil(get()) }
    single { ThumbUrlProvider(get(), get()) } bind CapiAd.ThumbUrlProvider::class
    single { ImageManager(get(), get()) }
    single(definition = DateHelperDefinition)
    single(definition = PriceUtilsDefinition)
    // PlacesClientDefinition initialises Places on the first lookup of PlacesClient.
    single<PlacesClient>(definition = PlacesClientDefinition)
    // The only factory here: each lookup returns a new PermissionUtils.
    factory { PermissionUtils(get()) }
    single { CarrierIconMapper() }
    single { PaymentMethodIconMapper() }
    // the camera helper that the ad form's pictures read (CoreUtilsModuleLambda binds it here)
    single { com.evtetec.android.core.utils.camera.CameraUtils() }
    single { Io(get()) }
    single { CurrentAppVersionProvider(get()) }
    single { UpdateConfig(get()) }
    single { UpdateConditions(get(), get(), inject()) }
    // Always created eagerly; lookups of RecommendedUpdateEvents get this controller instance.
    single<AppUpdateManager> { AppUpdateManagerFactory.create(androidApplication()) }
    single(createdAtStart = true) { RecommendedUpdateController(inject(), get()) } bind RecommendedUpdateEvents::class
    // misc: the activities' update delegates (HzFragmentActivity), as the core utils module binds them.
    single { RecommendedUpdateDelegate(get(), get()) }
    single { RequiredUpdateDelegate(get(), get()) }
    single { AndroidVersionPolicy(get()) }
    single { MapSearchAvailabilityProvider(get()) }
    // Unit-typed definition, registered only so that the WebView setup runs at start.
    single(named("webViewUtil"), createdAtStart = true) { WebViewUtil(get(), inject()).execute() }
    single { AnalyticsSearchHistory() }
}
