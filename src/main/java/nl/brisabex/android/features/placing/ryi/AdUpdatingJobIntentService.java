/*
 * Applies edits to an existing ad in the background. runFor packs the urn, update data, picture
 * and reservation flags and analytics category into an intent and enqueues it, and onHandleWork
 * later runs on a worker thread. The handler promotes the service to the foreground, retries
 * failed photo uploads and blocks until the shared upload controller reports completion. It then
 * either sends the update, adding uploaded picture ids when pictures changed, or posts a sticky
 * error event for the urn. A change in reservation state is tracked after the update.
 */
package nl.brisabex.android.features.placing.ryi;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.MpBaseJobService;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.AddTrace;
import com.google.firebase.perf.metrics.Trace;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.capi.CapiException;
import nl.brisabex.android.capi.json.UpdateAdData;
import nl.brisabex.android.datamodel.PriceType;
import nl.brisabex.android.event.MpAdUpdatedEvent;
import nl.brisabex.android.utils.MpCrashAnalytics;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;
import unnamed.ForegroundServiceKt;

public class AdUpdatingJobIntentService extends MpBaseJobService {

    private static final String AD_URN = "adUrn";
    private static final String AD_DATA = "adData";
    private static final String PICTURES_CHANGED = "picturesChanged";
    private static final String WAS_RESERVED = "wasReserved";

    public static void runFor(String adUrn, UpdateAdData adData, boolean picturesChanged, boolean wasReserved, GAEventCategory eventCategory) {
        Context applicationContext = MpApplication.getAppContext();
        Intent intentService = new Intent(applicationContext, AdUpdatingJobIntentService.class);
        intentService.putExtra(AD_URN, adUrn);
        intentService.putExtra(AD_DATA, adData);
        intentService.putExtra(PICTURES_CHANGED, picturesChanged);
        intentService.putExtra(WAS_RESERVED, wasReserved);
        intentService.putExtra("GAEventCategory", eventCategory);
        // JobIntentService requires every enqueue for this service class to use the same job ID,
        // 1005, which no other service uses (ReserveAdService has 1004).
        enqueueWork(AdUpdatingJobIntentService.class, intentService, 1005);
    }

    /**
     * Polls the upload controller once per second until it reports finished, blocking the worker
     * thread meanwhile. The flag starts true, so the first pass skips the sleep and an upload that
     * is already finished returns at once. The result is whether the uploads succeeded, not merely
     * whether they finished.
     */
    private static boolean waitForImageUploads() {
        boolean uploadIsFinished = true;
        do {
            if (!uploadIsFinished) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // Never mind
                }
            }
            uploadIsFinished = MpApplication.getInstance().getPhotoUploadController().uploadIsFinished();
        } while (!uploadIsFinished);
        return MpApplication.getInstance().getPhotoUploadController().uploadedWithoutErrors();
    }

    private static void restartFailedImageUploads() {
        MpApplication.getInstance().getPhotoUploadController().restartFailedImageUploads();
    }

    /**
     * Replaces the ad's picture list with the controller's uploaded ids, parsed from strings to
     * longs in order. When the controller returns null, pictureUpdate is left unchanged. An id
     * that is not numeric throws NumberFormatException out of onHandleWork.
     */
    private static void addPictureIds(UpdateAdData adData) {
        List<String> uploadedPictureIds = MpApplication.getInstance().getPhotoUploadController().getUploadedPictureIds();
        if (uploadedPictureIds != null) {
            List<Long> pictureIds = new ArrayList<>();
            for (String uploadedPictureId : uploadedPictureIds) {
                pictureIds.add(Long.parseLong(uploadedPictureId));
            }
            adData.pictureUpdate = new UpdateAdData.PictureUpdate(pictureIds);
        }
    }

    @Override
    @AddTrace(name = "AdUpdatingJobIntentService")
    protected void onHandleWork(@NonNull Intent intent) {
        Trace trace = FirebasePerformance.startTrace("AdUpdatingJobIntentService");

        MpCrashAnalytics.leaveBreadcrumb("AdUpdatingJobIntentService started");

        // Without extras there is nothing to update, so the trace is stopped and the method
        // returns before the service is promoted to the foreground.
        if (intent.getExtras() == null) {
            trace.stop();
            return;
        }

        // First start the service in foreground mode
        ForegroundServiceKt.promoteToForeground(this, R.string.editingAdInProgress);

        try {
            // Failed uploads are restarted before the wait below, so the wait also covers those
            // retries.
            restartFailedImageUploads();

            final String adUrn = (String) intent.getSerializableExtra(AD_URN);
            if (waitForImageUploads()) {
                final UpdateAdData adData = (UpdateAdData) intent.getSerializableExtra(AD_DATA);
                // Defaults to true, so an intent without this flag still attaches the uploaded
                // picture ids.
                if (intent.getBooleanExtra(PICTURES_CHANGED, true)) {
                    addPictureIds(adData);
                }
                // we create a custom exception to flush the log buffer in crashalytics
                // otherwise it may take quite a while until we get any breadcrumbs
                if (!adData.isEmpty()) {
                    ApiProvider.getInstance().getMergedApi().updateAd(adUrn, adData);
                } else {
                    MpCrashAnalytics.logException(
                            new CapiException("Fake exception to flush log in crashlytics", "UpdateMyAdIntentService.onHandleIntent"),
                            "UpdateMyAdIntentService skips call to Capi for updating ad, since nothing's changed"
                    );
                }
                if (adData.priceUpdate != null) {
                    final boolean isReserved = PriceType.RESERVED.equals(adData.priceUpdate.priceType);
                    // Fires only when the new reserved state differs from the old one. For
                    // example, wasReserved false with a new price type of RESERVED logs
                    // "Reserve_Ad", and the reverse logs "Un_Reserve_Ad". The same priceUpdate in
                    // both states logs nothing.
                    if (intent.getBooleanExtra(WAS_RESERVED, false) != isReserved) {
                        MpAnalyticsTracker.trackEvent(
                                (GAEventCategory) intent.getSerializableExtra("GAEventCategory"),
                                isReserved ? "Reserve_Ad" : "Un_Reserve_Ad",
                                "Success"
                        );
                    }
                }
            } else {
                // Sticky, so a subscriber that registers after the job ends still receives the
                // failure for this urn.
                EventBus.getDefault().postSticky(
                        new MpAdUpdatedEvent().setUrn(adUrn).setError(getString(R.string.editAdFailedMessage))
                );
            }
        } finally {
            // Runs on every exit from the try, including when updateAd throws.
            // stopForeground(true) also removes the foreground notification.
            stopForeground(true);
            trace.stop();
        }
    }

}
