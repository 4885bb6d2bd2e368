/*
 * Runs one fixed sequence of startup tasks when the job's work is handled: category loading, a
 * labs refresh only when its config has expired, messaging server time sync, push registration,
 * advertising ID setup, badge update, notification channels, language settings migration and
 * locale receiver registration. The dependencies come from Koin and are resolved when the work
 * uses them. Crash breadcrumbs bracket the run and record its duration.
 */
package com.evtetec.android.startup

import android.content.Intent
import androidx.core.app.MpBaseJobService
import com.google.firebase.perf.metrics.AddTrace
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.settings.HzLanguageSettings
import com.evtetec.android.core.labs.LabsController
import com.evtetec.android.core.pushnotification.messaging.data.MpNotificationChannel
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import com.evtetec.android.core.tracking.gaid.GaidProvider
import com.evtetec.android.core.utils.category.CategoryCache
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import unnamed.BadgeManager
import unnamed.LocaleManager
import nl.brisabex.android.apis.MergedApi as MarketApi
import com.evtetec.android.feature.settings.notifications.NotificationPreferencesFacade

/**
 * Runs the initialisation work needed when the app starts.
 */
public class RequiredAtStartupJobIntentService : MpBaseJobService() {

    /**
     * Each `by inject()` field is a lazy Koin lookup, so it is resolved on first access inside
     * onHandleWork, not when the service is constructed.
     */
    private val mergedApi: MarketApi by inject()
    private val labsController: LabsController by inject()
    private val notificationPreferencesFacade: NotificationPreferencesFacade by inject()
    private val gaidProvider: GaidProvider by inject()
    private val categoryCache: CategoryCache by inject()
    private val badger: BadgeManager by inject()

    /**
     * Sleeps briefly in debug builds; starts the delay again if the sleep is interrupted.
     */
    private fun delayToAllowMockingNetwork() {
        try {
            // An InterruptedException restarts the full 100 ms wait through recursion instead of
            // resuming the remaining time.
            Thread.sleep(100)
        } catch (e: InterruptedException) {
            delayToAllowMockingNetwork()
        }
    }

    @AddTrace(name = "RequiredAtStartupJobIntentService")
    override fun onHandleWork(intent: Intent) {
        MpCrashAnalytics.leaveBreadcrumb("RequiredAtStartupJobIntentService started")
        // This wall-clock start is used only for the duration breadcrumb at the end.
        val startTime = System.currentTimeMillis()

        if (BaseApplication.isDebug) {
            delayToAllowMockingNetwork()
        }

        categoryCache.loadCategoriesFromDb()
        categoryCache.getCategoriesInBackground()

        if (labsController.isLabsConfigExpired()) {
            labsController.refreshLabs()
        }

        mergedApi.syncMessagingServerTime()

        notificationPreferencesFacade.registerForPushNotifications()

        gaidProvider.initGaid()

        badger.setShortcutBadge()

        MpNotificationChannel.setupNotificationChannels(this)

        val hzLanguageSettings = HzLanguageSettings(applicationContext)
        hzLanguageSettings.migrateIfNeeded()

        // Unlike the fields, this is resolved from Koin at this point rather than through a lazy
        // property.
        val localeManager = get<LocaleManager>()
        localeManager.registerLocaleChangeReceiver()

        // The breadcrumb records the elapsed time: a start of 1000 and an end of 1250 gives "done
        // in 250 ms". It is skipped if any earlier step throws.
        MpCrashAnalytics.leaveBreadcrumb("RequiredAtStartupJobIntentService done in ${System.currentTimeMillis()
            .minus(startTime)} ms")
    }
}
