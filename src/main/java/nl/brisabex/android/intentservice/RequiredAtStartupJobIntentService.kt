package nl.brisabex.android.intentservice

import nl.brisabex.android.migration.Migrations
import android.content.Intent
import androidx.core.app.MpBaseJobService
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.AddTrace
import com.google.firebase.perf.metrics.Trace
import com.evtetec.android.core.base.settings.HzLanguageSettings
import com.evtetec.android.core.base.utils.LocaleHelper
import com.evtetec.android.core.labs.LabsController
import com.evtetec.android.core.pushnotification.messaging.data.MpNotificationChannel
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import com.evtetec.android.core.tracking.gaid.GaidProvider
import com.evtetec.android.core.ui.settings.INotificationPreferencesFacade
import nl.brisabex.android.apis.MergedApi
import nl.brisabex.android.utils.Badger
import nl.brisabex.android.utils.CategoryCache
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * Startup work runs one step after another in onHandleWork; categories are read from the local DB
 * before the fresh download is started.
 */
class RequiredAtStartupJobIntentService : MpBaseJobService() {

    /**
     * Koin inject is lazy, so these are resolved on first use inside onHandleWork.
     */
    private val mergedApi: MergedApi by inject()
    private val labsController: LabsController by inject()
    private val notificationPreferencesFacade: INotificationPreferencesFacade by inject()
    private val gaidProvider: GaidProvider by inject()
    private val categoryCache: CategoryCache by inject()

    /**
     * Sleeps 100 ms; an interrupt is swallowed and the wait just ends early.
     */
    private fun delayToAllowMockingNetwork() {
        try {
            Thread.sleep(100) // allow network calls to be mocked during test execution
        } catch (e: InterruptedException) {
        }
    }

    @AddTrace(name = "RequiredAtStartupJobIntentService")
    override fun onHandleWork(intent: Intent) {
        // Manual trace next to the annotation; if a step throws, trace.stop() is not reached.
        val trace: Trace = FirebasePerformance.startTrace("RequiredAtStartupJobIntentService")
        MpCrashAnalytics.leaveBreadcrumb("RequiredAtStartupJobIntentService started")
        // Wall-clock start, e.g. begin 1000 and end 1350 gives "done in 350 ms".
        var beginTime: Long = System.currentTimeMillis()
        var endTime: Long = 0

        // LOAD THE CATEGORIES FROM the local DB as FAST as possible into the cache
        categoryCache.loadCategoriesFromDb()

        // Force a fresh categories GET on app startup via bg thread
        categoryCache.getCategoriesInBackground()

        // Refresh the labs config once it has expired
        if (labsController.isLabsConfigExpired()) {
            labsController.refreshLabs()
        }

        // Get the latest server time from the messaging api, and store the diff with real time and
        // server time.
        mergedApi.syncMessagingServerTime()

        // When needed, try to register and/or re-register for push notifications
        // for notifications on the Android device.
        // SEE: notificationPreferencesFacade.registerForPushNotifications() for the implementation
        notificationPreferencesFacade.registerForPushNotifications()

        // Initialize the advertising id
        gaidProvider.initGaid()

        // Update the shortcut badge count
        Badger.instance.setShortcutBadge()

        // setup notification channels
        MpNotificationChannel.setupNotificationChannels(this)

        // Carry the old app's settings over, once per install
        Migrations.run()

        // migrate the language settings and start observing for language change broadcasts
        HzLanguageSettings(applicationContext).migrateIfNeeded()
        // Resolved from Koin at call time, unlike the lazily injected fields.
        get<LocaleHelper>().registerLocaleChangeReceiver()

        endTime = System.currentTimeMillis()
        MpCrashAnalytics.leaveBreadcrumb("RequiredAtStartupJobIntentService done in " + (endTime - beginTime) + " ms")

        trace.stop()
    }
}
