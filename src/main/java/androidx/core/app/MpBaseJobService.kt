/*
 * Runs job-intent work under a locale-adjusted context and logs a SecurityException while pulling
 * queued work instead of letting it propagate. Its static helpers leave a crash breadcrumb, then
 * enqueue through the Koin-provided Context.
 */
package androidx.core.app

import android.content.Context
import android.content.Intent
import com.evtetec.android.core.base.settings.HzLanguageSettings
import com.evtetec.android.core.tracking.crash.CrashAnalytics
import kotlin.jvm.JvmStatic
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import unnamed.LocaleManager

abstract class MpBaseJobService :
    JobIntentService() {
    val crashAnalytics: CrashAnalytics by inject()

    public override fun attachBaseContext(base: Context) {
        // The context from LocaleManager is what gets passed to super, so the service's resource
        // lookups use it.
        val newBase = LocaleManager(
            base,
            HzLanguageSettings(base)
        ).onAttach()
        super.attachBaseContext(newBase)
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned after super.onCreate so it replaces any engine set there.
        mJobImpl = SafeJobServiceEngine(this)
    }

    /**
     * The return type is package-private in this package, hence the suppression.
     */
    @Suppress("EXPOSED_FUNCTION_RETURN_TYPE")
    override fun dequeueWork(): JobIntentService.GenericWorkItem? {
        return try {
            super.dequeueWork()
        } catch (e: SecurityException) {
            // Report the failure and treat the queue as empty
            crashAnalytics.logException(e)
            null
        }
    }

    companion object : KoinComponent {
        @JvmStatic
        fun enqueueWork(
            jobClass: Class<out JobIntentService>,
            jobId: Int
        ) {
            // An Intent with no extras serves jobs that need no input.
            val intent = Intent()
            enqueueWork(
                jobClass,
                intent,
                jobId
            )
        }

        @JvmStatic
        fun enqueueWork(
            jobClass: Class<out JobIntentService>,
            data: Intent,
            jobId: Int
        ) {
            // The breadcrumb is recorded before enqueueing, so a later crash report shows this job
            // id.
            get<CrashAnalytics>().leaveBreadcrumb("JobIntentService $jobId Started")
            JobIntentService.enqueueWork(get<Context>(), jobClass, jobId, data)
        }
    }
}
