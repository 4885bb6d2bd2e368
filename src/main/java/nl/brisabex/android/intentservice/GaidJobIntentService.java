/*
 * Looks up the device's advertising ID through Google Play services inside a job's work handler.
 * When an ID is present, it hashes the ID with Encryption.getMd5Hash, stores the hash with
 * BannerRequestUtils and sends it to NoboTracker, while the tracker from AdobeTrackerProvider
 * receives the unhashed ID. A Firebase Performance trace spans the whole lookup.
 */
package nl.brisabex.android.intentservice;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.MpBaseJobService;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.AddTrace;
import com.google.firebase.perf.metrics.Trace;
import com.evtetec.android.core.tracking.adobe.AdobeTrackerProvider;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;
import com.evtetec.android.core.tracking.nobo.NoboTracker;
import com.evtetec.android.core.utils.Encryption;

import java.io.IOException;

import nl.brisabex.android.utils.BannerRequestUtils;

/**
 * Service for retrieving the Google Advertising ID and to track it with Nobo.
 */
public class GaidJobIntentService extends MpBaseJobService {

    @Override
    @AddTrace(name = "GaidJobIntentService")
    public void onHandleWork(@NonNull final Intent intent) {
        // Started before the lookup so the measured time includes the call into Google Play
        // services.
        Trace startupTimeTrace = FirebasePerformance.startTrace("GaidJobIntentService");
        MpCrashAnalytics.leaveBreadcrumb("GaidJobIntentService started");

        try {
            AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(this);
            // A null info or an empty ID skips all storing and tracking, and the job then just
            // stops the trace.
            if (idInfo != null && !TextUtils.isEmpty(idInfo.getId())) {
                String hashedGaid = Encryption.getMd5Hash(idInfo.getId());
                BannerRequestUtils.setHashedGaid(hashedGaid);

                NoboTracker.instance().trackAdvertisingId(hashedGaid);
                // Unlike the two calls above, this one is given the raw ID rather than the hash.
                AdobeTrackerProvider.Companion.getTracker().syncAdvertiserId(idInfo.getId());
            }
        } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            // We do nothing with these exceptions.
        }

        // Reached after any of the three caught exception types as well, because they are
        // swallowed rather than rethrown.
        startupTimeTrace.stop();
    }
}
