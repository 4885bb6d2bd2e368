/*
 * Places the user's in-progress ad draft in a background job and reports the outcome to the UI as
 * a sticky AdPlacedResultEvent. onHandleWork trims the draft's local pictures to the category
 * limit and marks the draft as uploading. It then restarts failed picture uploads, waits until no
 * picture is still uploading, and calls placeAdSync. A returned ad marks the draft placed; a
 * response without an ad gets payment data attached and leaves the draft awaiting payment. Every
 * step reads or writes the one draft held by MpDataModel, and start() is the entry point that
 * enqueues the work.
 */
package nl.brisabex.android.features.placing.syi;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.MpBaseJobService;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.AddTrace;
import com.google.firebase.perf.metrics.Trace;

import de.greenrobot.event.EventBus;

import nl.brisabex.android.R;
import nl.brisabex.android.apis.ApiProvider;
import com.evtetec.android.core.networking.MpNetworkError;
import nl.brisabex.android.capi.NetworkErrorsUtils;
import nl.brisabex.android.capi.json.AdWrapper;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.datamodel.PartialSyiAd;
import nl.brisabex.android.datamodel.PartialSyiAdPicture;
import nl.brisabex.android.datamodel.SyiWizardController;
import nl.brisabex.android.event.AdPlacedResultEvent;
import nl.brisabex.android.utils.CategoryCache;
import nl.brisabex.android.utils.MpCrashAnalytics;

public class AdPlacingJobIntentService extends MpBaseJobService {

    /**
     * Limit the number of local pictures to the maximum allowed for the ad's category.
     */
    private boolean cropImagesForAd(PartialSyiAd partialSyiAd) {
        // A limit of -1 from the cache leaves the pictures untouched and returns false;
        // onHandleWork ignores the return value either way. With a limit of 6,
        // cropLocalePicturesToSize(6) is called whatever the current count is.
        int imageCountLimit = CategoryCache.getImageCountLimitFor(partialSyiAd.getCategoryId());
        if (imageCountLimit == -1) {
            return false;
        }
        partialSyiAd.cropLocalePicturesToSize(imageCountLimit);
        return true;
    }

    /**
     * Attach the payment data the UI needs to start the payment for the ad.
     */
    private void initBffPayment(PartialSyiAd partialSyiAd, AdPlacedResultEvent adPlacedResultEvent, AdWrapper adWrapper) {
        // Packs the order, payment methods, one-click-blocked flag, whether a paid feature was
        // chosen and the draft id, so a subscriber can start payment from the event alone.
        AdPlacedResultEvent.InitPaymentData initPaymentData = new AdPlacedResultEvent.InitPaymentData(
                adWrapper.getOrder(),
                adWrapper.getPaymentMethodsCompat(),
                adWrapper.getOneClickBlocked(),
                partialSyiAd.hasSelectedFeature(),
                partialSyiAd.id);

        adPlacedResultEvent.setInitPaymentData(initPaymentData);
    }


    /**
     * && binds tighter than ||, so this retries FAILED pictures and also pictures with no status,
     * no upload id and a sequence number. The status is set to REUPLOADING before the upload
     * starts, so waitForImageUploads counts the picture as pending rather than finished.
     */
    private static void restartFailedImageUploads() {
        for (PartialSyiAdPicture image : MpDataModel.getInstance().getSyiAdInProgress().getLocalePictures()) {
            if (image == null) continue;
            if (image.status == PartialSyiAdPicture.Status.FAILED ||
                    image.status == null && TextUtils.isEmpty(image.uploadId) && image.sequenceNumber != null) {
                image.status = PartialSyiAdPicture.Status.REUPLOADING;
                SyiWizardController.uploadSelectedImageInBackground(image.sequenceNumber);
            }
        }
    }

    public static void start() {
        MpBaseJobService.enqueueWork(AdPlacingJobIntentService.class, 1003);
    }

    /**
     * Blocks the calling thread and polls the draft's pictures once a second until none is
     * UPLOADING or REUPLOADING. It returns false on the first FAILED picture met in a pass, even
     * if others are still pending. Null pictures are skipped, a null or other status counts as
     * ready, and an empty list returns true at once. There is no timeout, and an interrupted sleep
     * is swallowed so polling goes on.
     */
    public static boolean waitForImageUploads() {
        boolean imagesReady;
        do {
            imagesReady = true;
            for (PartialSyiAdPicture image : MpDataModel.getInstance().getSyiAdInProgress().getLocalePictures()) {
                if (image == null) continue;
                if (image != null && (image.status == PartialSyiAdPicture.Status.UPLOADING || image.status == PartialSyiAdPicture.Status.REUPLOADING)) {
                    imagesReady = false;
                    continue; // still waiting
                }
                // This is reached only for pictures that are not pending, so in a single pass one
                // failure ends the wait even if other pictures are still uploading.
                if (image.status == PartialSyiAdPicture.Status.FAILED) {
                    return false;
                }
            }
            if (!imagesReady) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // Ignore
                }
            }
        } while (!imagesReady);
        return true;
    }

    /**
     * Perform the actual ad placement and report the result back to the UI through an event.
     */
    @Override
    @AddTrace(name = "AdPlacingJobIntentService")
    protected void onHandleWork(@NonNull Intent intent) {
        // This manual trace runs alongside the @AddTrace annotation. The finally block stops it on
        // every path, including the catch-all.
        Trace trace = FirebasePerformance.startTrace("AdPlacingJobIntentService");
        MpCrashAnalytics.leaveBreadcrumb("AdPlacingJobIntentService started");
        // The foreground state lasts for the whole job; stopForeground(true) in finally ends it
        // even when placement throws.
        promoteToForeground(R.string.placingAdInProgress);
        try {
            MpDataModel mpDataModel = MpDataModel.getInstance();
            PartialSyiAd inProgress = mpDataModel.getSyiAdInProgress();
            // Runs before the retry and the wait below, which read the same draft's local
            // pictures.
            cropImagesForAd(inProgress);
            inProgress.status = PartialSyiAd.SyiAdStatus.UPLOADING;
            final AdPlacedResultEvent adPlacedEvent = new AdPlacedResultEvent();

            restartFailedImageUploads();
            // When an upload has failed, no placement call is made and the event carries the
            // generic failure text.
            if (!waitForImageUploads()) {
                adPlacedEvent.setSyiAdStatus(PartialSyiAd.SyiAdStatus.FAILED).setError(getString(R.string.placeAdFailedMessage));
            } else {
                try {
                    // A blocking network call on the worker thread; an MpNetworkError goes to the
                    // inner catch, and any other exception goes to the outer catch-all.
                    AdWrapper adWrapper = ApiProvider.getInstance().getMergedApi().placeAdSync(inProgress);
                    // The best next action is stored whether the ad was placed or is waiting for
                    // payment.
                    inProgress.setBestNextAction(adWrapper.getBestNextAction());
                    if (adWrapper.getAd() != null) {
                        inProgress.status = PartialSyiAd.SyiAdStatus.PLACED;
                        adPlacedEvent.setSyiAdStatus(PartialSyiAd.SyiAdStatus.PLACED);
                        mpDataModel.vipAd = adWrapper.getAd();
                        // The detection data is posted only after a successful placement, using
                        // the URN of the returned ad.
                        ApiProvider.getInstance().getMergedApi().postPlacedAdDetectionData(inProgress, adWrapper.getAd().getAdUrn());

                    } else {
                        // With no ad in the response, this branch needs an order. A null order
                        // throws here and ends in the outer catch as a generic failure.
                        initBffPayment(inProgress, adPlacedEvent, adWrapper);
                        inProgress.orderId = adWrapper.getOrder().getId();
                        adPlacedEvent.setSyiAdStatus(PartialSyiAd.SyiAdStatus.AWAITING_PAYMENT);
                    }
                    // The draft is persisted in both success branches but not after a network
                    // error, so a failed attempt leaves the stored copy unchanged.
                    mpDataModel.storePartialSyiAd(inProgress);
                } catch (MpNetworkError e) {
                    // Records the picture count beside the logged exception, so a crash report
                    // shows how many pictures the draft had.
                    MpCrashAnalytics.leaveBreadcrumb("images: " + (inProgress.pictures == null ? "null" : inProgress.pictures.size()));
                    // The same message is logged and shown to the user.
                    final String message = NetworkErrorsUtils.getNewApiErrorMessage(e);
                    MpCrashAnalytics.logException(e, message);
                    adPlacedEvent.setSyiAdStatus(PartialSyiAd.SyiAdStatus.FAILED).setError(message);
                }
            }
            // Posted once, after whichever branch ran and while the service is still in the
            // foreground.
            EventBus.getDefault().postSticky(adPlacedEvent);
        } catch (Exception e) {
            AdPlacedResultEvent adPlacedEvent = new AdPlacedResultEvent();
            adPlacedEvent.setSyiAdStatus(PartialSyiAd.SyiAdStatus.FAILED).setError(getString(R.string.placeAdFailedMessage));
            MpCrashAnalytics.logException(e, "Ad placement failed");
            // Sticky, so a screen that subscribes later still receives this failure.
            EventBus.getDefault().postSticky(adPlacedEvent);
        } finally {
            stopForeground(true);
            trace.stop();
        }
    }

}
