/*
 * Wizard step where the user picks and edits photos in a PhotoEditingView that is kept in sync
 * with the ad in progress in dataModel. When the view is created it loads the draft's local
 * pictures, trimmed to the category's image limit, and on first creation it also adds images
 * shared into the activity through ACTION_SEND or ACTION_SEND_MULTIPLE. Selection changes write
 * the current pictures back to the draft; onPause does the same and also stores the draft.
 * Activity results, processing results and storage permission results are forwarded to the view.
 * deliverResult can start uploads and then finishes the activity with RESULT_OK.
 */
package nl.brisabex.android.features.placing.syi.syi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.R;
import nl.brisabex.android.datamodel.ImageData;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.datamodel.PartialSyiAd;
import com.evtetec.android.core.datamodel.syi.PartialSyiAdPicture;
import nl.brisabex.android.datamodel.SyiWizardController;
import nl.brisabex.android.event.ExternalStoragePermissionGrantedEvent;
import nl.brisabex.android.event.PicturesProcessedEvent;
import nl.brisabex.android.features.placing.newsyi.MpNewSyiBaseActivity;
import nl.brisabex.android.features.placing.syi.syi.newsyi.MpNewSyiFragment;
import nl.brisabex.android.utils.CategoryCache;
import nl.brisabex.android.utils.MpCrashAnalytics;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;
import nl.brisabex.android.utils.analytics.PageType;

public class NewSyiPhotoFragment extends MpNewSyiFragment implements PhotoEditingListener {

    public static final String INTENT_PICTURES_PROCESSED = "intentPicturesProcessed";

    private PhotoEditingView photoEditingView;

    /**
     * Works on the draft itself, so pictures beyond the limit are dropped from the ad, not just
     * from the view.
     */
    private void checkPictureLimit(int maxNumberOfImages) {
        // Trim extra images exceeding limit
        dataModel.getSyiAdInProgress().cropLocalePicturesToSize(maxNumberOfImages);
    }

    /**
     * The draft keeps its pictures as the core ImageData; uri, original path and text items are
     * carried over.
     */
    private static List<com.evtetec.android.core.datamodel.ImageData> toDraftImageData(List<ImageData> pictures) {
        // Builds a new list in the same order, one core ImageData per picture.
        List<com.evtetec.android.core.datamodel.ImageData> result = new ArrayList<>();
        for (ImageData picture : pictures) {
            result.add(new com.evtetec.android.core.datamodel.ImageData(picture.uri, picture.originalPath, picture.textItems));
        }
        return result;
    }

    /**
     * The limit is read from CategoryCache without arguments and bounds both the view and the
     * draft.
     */
    private int getMaxNumberOfImages() {
        return CategoryCache.getImageCountLimitFor();
    }

    private static ArrayList<String> getUrisFromIntent(Intent intent) {
        ArrayList<String> imagePaths = new ArrayList<>();

        // Both branches need EXTRA_STREAM; any other action, or a missing or null extra, gives an
        // empty list.
        if (Intent.ACTION_SEND_MULTIPLE.equals(intent.getAction()) && intent.hasExtra(Intent.EXTRA_STREAM)) {
            // call for multiple images
            ArrayList<Uri> imageUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
            if (imageUris != null) {
                for (Uri imageUri : imageUris) {
                    imagePaths.add(imageUri.toString());
                }
            }
        } else if (Intent.ACTION_SEND.equals(intent.getAction()) && intent.hasExtra(Intent.EXTRA_STREAM)) {
            // call for single image
            Uri imageUri = intent.getExtras().getParcelable(Intent.EXTRA_STREAM);
            if (imageUri != null) {
                imagePaths.add(imageUri.toString());
            }
        }

        // Only non-empty shares are tracked, with the count as the label, e.g. "3".
        if (!imagePaths.isEmpty()) {
            MpAnalyticsTracker.trackEvent(GAEventCategory.SYI, "IntentActionSend", "" + imagePaths.size());
        }

        return imagePaths;
    }

    private void handleIntentIfNeeded(boolean firstTimeInit, int maxCount) {
        // Runs only on first creation, only while logged in, and only once per activity intent,
        // because the processed flag is stored as an extra on that intent.
        if (firstTimeInit && !isIntentProcessed() && MpDataModel.isUserLoggedIn()) {
            ArrayList<String> uris = getUrisFromIntent(getActivity().getIntent());
            MpCrashAnalytics.leaveBreadcrumb("photoEditingView.processImagesInBackground NewSyiPhotoFragment in handleIntentIfNeeded");
            // Only the free slots are offered: with a limit of 10 and 4 pictures already loaded
            // from the draft, at most 6 shared images are processed.
            photoEditingView.processImagesInBackground(uris, maxCount - photoEditingView.getNumPicturesSelected());
            setIntentProcessed(true);
        }
    }

    private boolean isIntentProcessed() {
        return getActivity().getIntent().getBooleanExtra(INTENT_PICTURES_PROCESSED, false);
    }

    /**
     * A null draft loads nothing; entries that are null or have an empty fileLocation are skipped.
     */
    private void loadPicturesFromAd(PartialSyiAd partialSyiAd) {
        if (partialSyiAd != null) {
            // Trim extra images exceeding limit
            checkPictureLimit(getMaxNumberOfImages());
            List<ImageData> imageDataList = new ArrayList<>();
            for (PartialSyiAdPicture localPicture : partialSyiAd.getLocalePictures()) {
                if (localPicture != null && !TextUtils.isEmpty(localPicture.fileLocation)) {
                    imageDataList.add(new ImageData(localPicture.fileLocation));
                }
            }
            photoEditingView.setPictures(imageDataList);
        }
    }

    private void startPictureUploads() {
        List<ImageData> currentPictures = photoEditingView.getCurrentPictures();
        // A null list starts no uploads; each upload is started by its position in the current
        // picture order.
        for (int i = 0; currentPictures != null && i < currentPictures.size(); i++) {
            SyiWizardController.uploadSelectedImageInBackground(i);
        }
    }

    public void deliverResult(boolean keepUploads) {
        // Uploads start before the activity finishes; with keepUploads false none are started.
        if (keepUploads) startPictureUploads();

        Intent result = new Intent();
        getActivity().setResult(Activity.RESULT_OK, result);
        getActivity().finish();
    }

    @Override
    protected PageType getPageType() {
        return PageType.SYI_PICTURES;
    }

    /**
     * Adds a picture by passing the view a fake picker result: request code 102 with the uri under
     * "selected_urls".
     */
    public void insertDummyPicture(Uri uri) {
        Intent data = new Intent();
        ArrayList<String> urls = new ArrayList<>();
        urls.add(uri.toString());
        data.putStringArrayListExtra("selected_urls", urls);
        photoEditingView.handleActivityResult(102, Activity.RESULT_OK, data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results go to the view; cancelled or failed results go to the
        // superclass.
        if (resultCode == Activity.RESULT_OK) {
            photoEditingView.handleActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected String getPageViewUrlPattern() {
        return "/SYI/TAKEPHOTOS/%s:%s/%s:%s";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The quantity 2 selects the plural form of the title.
        setTitle(getResources().getQuantityString(R.plurals.syiChooseImagesText, 2));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.new_syi_photo, container, false);
    }

    public void onEventMainThread(PicturesProcessedEvent event) {
        // Give results back to photoEditingView
        photoEditingView.processingFinished(event);
        // Removal by class clears whichever sticky PicturesProcessedEvent is stored, so it is not
        // delivered again.
        EventBus.getDefault().removeStickyEvent(PicturesProcessedEvent.class);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pictures are saved on every pause, so leaving the screen keeps the current selection in
        // stored form.
        persistAdPictures();
    }

    @Override
    public void onPhotoSelectionChanged(boolean photosAvailable) {
        // Rewrites the draft's pictures from the view on each change; photosAvailable is not used
        // here, and with no draft nothing happens.
        if (dataModel.getSyiAdInProgress() != null) {
            List<ImageData> photosIds = photoEditingView.getCurrentPictures();
            dataModel.getSyiAdInProgress().setLocalePictures(toDraftImageData(photosIds));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final int maxCount = getMaxNumberOfImages();

        photoEditingView = new PhotoEditingView(
                findViewById(R.id.photoEditing),
                maxCount,
                this,
                GAEventCategory.SYI);

        // The draft's pictures are loaded before handling the share intent, so the free-slot count
        // already includes them.
        loadPicturesFromAd(dataModel.getSyiAdInProgress());

        // Handle share action, call for multiple-picture
        handleIntentIfNeeded(savedInstanceState == null, maxCount);
    }

    public void persistAdPictures() {
        // A drag in progress is ended through restore before the pictures are read, so the saved
        // list comes from the view after that call.
        if (photoEditingView.isDragDropping()) {
            photoEditingView.restore();
        }
        if (dataModel.getSyiAdInProgress() != null) {
            List<ImageData> listWithOnlyCompletedUploads = photoEditingView.getCurrentPictures();
            dataModel.getSyiAdInProgress().setLocalePictures(toDraftImageData(listWithOnlyCompletedUploads));
            // Persist the ad in progress to storage
            MpNewSyiBaseActivity.storeAdInProgress(dataModel.getSyiAdInProgress());
        }
    }

    protected void setIntentProcessed(boolean status) {
        // Stored on the activity's intent rather than the fragment, so the flag survives fragment
        // recreation while the activity keeps the same intent.
        getActivity().getIntent().putExtra(INTENT_PICTURES_PROCESSED, status);
    }

    public void onEventMainThread(ExternalStoragePermissionGrantedEvent event) {
        // Give results back to photoEditingView
        photoEditingView.handlePermissionRequestResult(event.getPermissionCode(), event.isGranted());
        // Removing the sticky event stops it from being delivered again when the fragment
        // registers once more.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
