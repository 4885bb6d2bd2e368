/*
 * Processes picture URIs passed in an intent, reports the outcome as a sticky
 * PicturesProcessedEvent, then may try to read license plates from the processed pictures.
 * onHandleWork converts each path through cameraUtils.processSelectedImage, capped at the
 * MAX_IMAGES extra, and counts failures. The pictures event is posted before any plate detection
 * starts. When the feature flag, the API level and the test controller all allow it, text
 * detection runs on each processed image, and the first accepted plate lookup is posted as a
 * sticky ImageAnalysisEvent. A performance trace spans each work item and is stopped on both
 * return paths.
 */
package nl.brisabex.android.intentservice;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.MpBaseJobService;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.AddTrace;
import com.google.firebase.perf.metrics.Trace;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.config.FeatureMatrix;
import nl.brisabex.android.datamodel.ImageData;
import nl.brisabex.android.datamodel.LicensePlateData;
import nl.brisabex.android.event.ImageAnalysisEvent;
import nl.brisabex.android.event.PicturesProcessedEvent;
import com.evtetec.android.core.utils.LicensePlateInputController;
import nl.brisabex.android.utils.MediaStoreController;
import nl.brisabex.android.utils.MpCrashAnalytics;
import nl.brisabex.android.utils.TextDetector;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

import retrofit2.Response;

public class ImageProcessingJobIntentService extends MpBaseJobService {
    /**
     * Intent extra keys: INPUT_PATHS holds a string ArrayList of URIs, and MAX_IMAGES holds how
     * many images may still be used; a missing MAX_IMAGES reads as 0.
     */
    public static final String INPUT_PATHS = "inputPaths"; // IN
    public static final String MAX_IMAGES = "maxImages"; // IN

    /**
     * Used to decide if we might store the image to the MediaStore
     *
     * @param uri - the Uri to check the source of
     * @return true if we should save it
     */
    private boolean saveToMediaStore(@NonNull Uri uri) {
        // Images already served by the MediaStore get false, so only pictures from other sources
        // are offered for storing.
        return !MediaStoreController.isMediaStoreUri(uri);
    }

    @AddTrace(name = "ImageProcessingJobIntentService")
    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        Trace trace = FirebasePerformance.startTrace("ImageProcessingJobIntentService");
        MpCrashAnalytics.leaveBreadcrumb("ImageProcessingJobIntentService started");

        int maxImages = intent.getIntExtra(MAX_IMAGES, 0); // used to determine if we have images left to give
        ArrayList<String> inputPaths = intent.getStringArrayListExtra(INPUT_PATHS);
        // A missing list posts an error event and ends the work; the trace must be stopped on this
        // path too.
        if (inputPaths == null) {
            EventBus.getDefault().postSticky(new PicturesProcessedEvent().setError("No input paths"));
            trace.stop();
            return;
        }

        PicturesProcessedEvent picturesProcessedEvent = new PicturesProcessedEvent();
        ArrayList<ImageData> picturesProcessed = new ArrayList<>();
        int failures = 0;

        if (maxImages > 0) { // only if we still have images left may we process them otherwise just fall-through and post an empty list
            for (String picturePath : inputPaths) {
                // Skipped null paths count neither as processed nor as failures.
                if (picturePath == null) continue; //go to the next if inputPath was null
                if (picturesProcessed.size() >= maxImages) //Stop processing, because we cannot use more images
                    break;

                String cameraTempPath;
                try {
                    Uri input = Uri.parse(picturePath);
                    // A null result from processSelectedImage, an IOException or an
                    // OutOfMemoryError each count as one failure; an OOM is also tracked as an
                    // analytics event.
                    cameraTempPath = MpApplication.cameraUtils.processSelectedImage(input, saveToMediaStore(input));

                    if (cameraTempPath != null)
                        picturesProcessed.add(new ImageData(cameraTempPath, picturePath, null));
                    else
                        ++failures;

                } catch (IOException nullIgnored) {
                    ++failures;
                } catch (OutOfMemoryError error) {
                    ++failures;
                    MpAnalyticsTracker.trackEvent(GAEventCategory.ERROR, "CaughtError", "OOM in ImageProcessingIntentService onHandleIntent");
                }
            }
        }
        // Success is false only when the failure count equals the number of listed paths, and an
        // empty list counts as success. Example: 3 paths with 2 failures give true, and 3 with 3
        // give false. Null paths and paths left after the cap are not failures, so 2 paths with
        // one null and one failing give true, and maxImages 0 gives true for any list.
        boolean success = failures == inputPaths.size() ? false : true;
        picturesProcessedEvent.setSuccess(inputPaths.size() == 0 ? true : success)
                .setFailureCount(failures)
                .setProcessedPictures(picturesProcessed);
        EventBus.getDefault().postSticky(picturesProcessedEvent);

        // Plate detection runs after the pictures event has been posted, so its outcome never
        // changes that event.
        if (FeatureMatrix.instance().getHasLicensePlateDetection()) {
            doLicensePlateRecognitionMagic(picturesProcessed);
        }

        trace.stop();
    }

    /**
     * Runs only on API level M or later and when the test controller enables it. Detection reads
     * each image's originalPath, and each detected string is sent to the merged API in a
     * synchronous call. A successful response stores all detected strings on the image. Unless
     * categoryId is 139, the plate text is then formatted and one ImageAnalysisEvent is posted,
     * after which the method returns.
     */
    private void doLicensePlateRecognitionMagic(ArrayList<ImageData> picturesProcessed) {
        boolean onAndroidFOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        boolean abbaTestOn = MpApplication.getAbbaTestController().isLicensePlateMagicEnabled();
        if (onAndroidFOrLater && abbaTestOn) {
            try {
                TextDetector textDetector = new TextDetector();
                try {
                    for (ImageData imageData : picturesProcessed) {
                        ArrayList<String> textItemsDetected = textDetector
                                .processImageForLicenseplateDetection(imageData.originalPath);
                        if (textItemsDetected != null && !textItemsDetected.isEmpty()) {
                            for (String plate : textItemsDetected) {

                                final Response<LicensePlateData> call = ApiProvider
                                        .getInstance().getMergedApi().getLicensePlateDataSync(plate, null).execute();
                                if (call.isSuccessful()) {
                                    imageData.textItems = textItemsDetected;
                                    final LicensePlateData licensePlateData = call.body();
                                    if (licensePlateData.categoryId != 139) {
                                        licensePlateData.licensePlate = LicensePlateInputController.createInstance(false).formatLicensePlate(plate);
                                        final ImageAnalysisEvent lastImageAnalysisEvent = new ImageAnalysisEvent().setProcessedImage(imageData)
                                                .setLicenseplateData(licensePlateData);
                                        EventBus.getDefault().postSticky(lastImageAnalysisEvent);
                                        return;
                                    }
                                }

                            }
                        }
                    }
                } finally {
                    // Releases the detector on every exit, including the early return after
                    // posting.
                    textDetector.destroy();
                }
            } catch (Error | Exception e) {
                // Any Error or Exception, including a failed API call, is logged rather than
                // thrown, so plate detection cannot fail the work item.
                MpCrashAnalytics.logException(e, "License Plate Recognition failed");
            }
        }
    }
}
