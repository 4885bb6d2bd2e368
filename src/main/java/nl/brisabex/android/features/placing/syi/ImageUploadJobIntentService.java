/*
 * Uploads one listing picture in the background, retrying on I/O failure, and records the returned
 * media id on the picture object. onHandleWork reads the flag extra and resolves the picture
 * through getPartialSyiAdPicture, either from the ad in progress by index or from the photo upload
 * controller by id. It uploads only when the picture has no status yet or is marked REUPLOADING.
 * On the ad-in-progress path the updated picture is then written to the database; on the other
 * path only the shared picture object is changed.
 */
package nl.brisabex.android.features.placing.syi;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.MpBaseJobService;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.AddTrace;
import com.google.firebase.perf.metrics.Trace;

import java.io.IOException;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.datamodel.PartialSyiAd;
import com.evtetec.android.core.datamodel.syi.PartialSyiAdPicture;
import nl.brisabex.android.utils.MpCrashAnalytics;

public class ImageUploadJobIntentService extends MpBaseJobService {

    /**
     * Number of retries after the first attempt; because of the post-increment check in
     * onHandleWork, this allows up to four uploads in total.
     */
    private static final int MAX_RETRIES = 3;

    /**
     * Intent extra keys: index and the flag are read on the ad-in-progress path, and picture_id on
     * the other path.
     */
    public static final String PICTURE_INDEX = "index";
    public static final String PICTURE_ID = "picture_id";
    public static final String IS_IMAGE_UPLOAD_FOR_SYI = "IsImageUploadForSyi";

    @Override
    @AddTrace(name = "ImageUploadJobIntentService")
    protected void onHandleWork(@NonNull Intent intent) {
        final Trace trace = FirebasePerformance.startTrace("ImageUploadJobIntentService");
        MpCrashAnalytics.leaveBreadcrumb("ImageUploadJobIntentService started");
        final boolean isImageUploadForSyi = intent.getBooleanExtra(IS_IMAGE_UPLOAD_FOR_SYI, false);
        final PartialSyiAdPicture photo = getPartialSyiAdPicture(isImageUploadForSyi, intent);

        // Pictures already UPLOADING, FINISHED or FAILED are skipped, so a repeated job for the
        // same picture uploads nothing unless the status was reset to REUPLOADING; a null picture
        // is skipped too.
        if (photo != null && (photo.status == null || photo.status == PartialSyiAdPicture.Status.REUPLOADING)) {
            // The status is set before the first request, so other readers of the shared picture
            // see it as in progress during the loop.
            photo.status = PartialSyiAdPicture.Status.UPLOADING;
            int retries = 0;
            // retries++ compares before incrementing, so the condition holds for 0, 1, 2 and 3,
            // giving at most four attempts; it ends early once an attempt sets FINISHED.
            while (retries++ <= MAX_RETRIES && photo.status != PartialSyiAdPicture.Status.FINISHED) {
                try {
                    final String photoId = ApiProvider.getInstance().getMergedApi().postPhotoSync(photo.fileLocation).mediaId;
                    photo.status = PartialSyiAdPicture.Status.FINISHED;
                    photo.uploadId = photoId;
                } catch (IOException e) {
                    // A failed attempt marks the picture FAILED and the loop tries again, so
                    // FAILED is the final status only when every attempt throws.
                    photo.status = PartialSyiAdPicture.Status.FAILED;
                }
            }
            if (isImageUploadForSyi && photo.status != PartialSyiAdPicture.Status.DELETED) {
                MpDataModel.getInstance().getDbAdapter().storeSyiPicture(photo);
            }
        }

        trace.stop();
    }

    private PartialSyiAdPicture getPartialSyiAdPicture(boolean isImageUploadForSyi, Intent intent) {
        final PartialSyiAdPicture photo;
        if (isImageUploadForSyi) {
            final PartialSyiAd adInProgress = MpDataModel.getInstance().getSyiAdInProgress();
            if (adInProgress == null) {
                return null;
            }
            // A missing index extra falls back to index 0.
            final int pictureIndex = intent.getIntExtra(PICTURE_INDEX, 0);
            photo = adInProgress.getLocalePicture(pictureIndex);
        } else {
            final String pictureId = intent.getStringExtra(PICTURE_ID);
            photo = MpApplication.getInstance().getPhotoUploadController().getPicture(pictureId);
        }
        return photo;
    }

}
