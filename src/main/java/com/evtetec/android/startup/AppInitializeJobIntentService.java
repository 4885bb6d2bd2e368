/*
 * Runs start-up work for a job: it opens a performance trace, leaves a crash breadcrumb and warms
 * the parser. For a logged-in user it also asks the merged API for user info and email
 * subscription notifications, then stops the trace.
 */
package com.evtetec.android.startup;

import android.content.Intent;

import androidx.core.app.MpBaseJobService;

import com.google.firebase.perf.metrics.Trace;
import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;

import org.koin.java.KoinJavaComponent;

import nl.brisabex.android.apis.ApiProvider;
import com.google.firebase.perf.metrics.AddTrace;
import androidx.annotation.NonNull;
import nl.brisabex.android.intentservice.ParserWarmer;
import com.google.firebase.perf.FirebasePerformance;

/**
 * Initialize static application components (such as the parser)
 */
public class AppInitializeJobIntentService extends MpBaseJobService {

    /**
     * Resolved from Koin when the service object is constructed, so Koin must already be started
     * by then.
     */
    private final HzUserSettings hzUserSettings = KoinJavaComponent.get(HzUserSettings.class);

    @AddTrace(name = "AppInitializeJobIntentService")
    @Override
    public void onHandleWork(@NonNull Intent intent) {
        // This manual trace runs alongside the annotation's trace; stop() at the end runs only
        // when every call before it returns normally.
        Trace trace = FirebasePerformance.startTrace("AppInitializeJobIntentService");
        MpCrashAnalytics.leaveBreadcrumb("AppInitializeJobIntentService started");
        ParserWarmer.warmupParser();
        // The login state is read once, and both API calls are skipped for a logged-out user.
        if (hzUserSettings.isUserLoggedIn()) {
            ApiProvider.getInstance().getMergedApi().getUserInfoInBackground();
            ApiProvider.getInstance().getMergedApi().getEmailSubscriptionNotifications();
        }
        trace.stop();
    }
}
