package nl.brisabex.android.intentservice;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.MpBaseJobService;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.AddTrace;
import com.google.firebase.perf.metrics.Trace;
import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;

import nl.brisabex.android.apis.ApiProvider;

import org.koin.java.KoinJavaComponent;

/**
 * Service used to initialize stuff which can be done in the background.
 */
public class AppInitializeJobIntentService extends MpBaseJobService {

    /**
     * Resolved from Koin when the service is constructed, so Koin must already be started by then.
     */
    private final HzUserSettings hzUserSettings;

    public AppInitializeJobIntentService() {
        hzUserSettings = KoinJavaComponent.get(HzUserSettings.class);
    }

	/**
	 * Warms up the JSON parser and, for a logged in user, fetches user info and
	 * e-mail subscription notifications in the background.
	 */
	@Override
    @AddTrace(name = "AppInitializeJobIntentService")
	public void onHandleWork(@NonNull Intent intent) {
        // This manual trace runs alongside the @AddTrace annotation and is stopped only after the
        // login-dependent requests have been issued.
        Trace myTrace = FirebasePerformance.startTrace("AppInitializeJobIntentService");
        MpCrashAnalytics.leaveBreadcrumb("AppInitializeJobIntentService started");

        // Start warmup of Jackson JSON parser
        ParserWarmer.warmupParser();

        // The user-specific requests are made only for a logged-in user. Otherwise only the parser
        // warm-up runs.
        if (hzUserSettings.isUserLoggedIn()) {
            ApiProvider.getInstance().getMergedApi().getUserInfoInBackground();
            ApiProvider.getInstance().getMergedApi().getEmailSubscriptionNotifications();
        }

        myTrace.stop();
	}

}
