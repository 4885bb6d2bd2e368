package nl.brisabex.android.features.placing.syi.syi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.app.MpBaseJobService;
import androidx.fragment.app.Fragment;

import com.ebay.fw.modules.imagepicker.ImageItem;
import com.google.android.material.snackbar.Snackbar;

import ecg.horizon.android.NavigationActions;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.datamodel.ImageData;
import nl.brisabex.android.datamodel.MpRequestCode;
import nl.brisabex.android.datamodel.SyiWizardController;
import nl.brisabex.android.event.PicturesProcessedEvent;
import nl.brisabex.android.features.placing.syi.dragdrop.DeleteZone;
import nl.brisabex.android.features.placing.syi.dragdrop.DragController;
import nl.brisabex.android.features.placing.syi.dragdrop.DragDropListener;
import nl.brisabex.android.features.placing.syi.dragdrop.DragLayer;
import nl.brisabex.android.features.placing.syi.dragdrop.DragSource;
import nl.brisabex.android.features.placing.syi.dragdrop.PhotoFrame;
import nl.brisabex.android.features.placing.syi.dragdrop.SyiPhotoGridAdapter;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import nl.brisabex.android.fragment.dialog.WaitingDialogFragment;
import nl.brisabex.android.intentservice.ImageProcessingJobIntentService;
import nl.brisabex.android.utils.CameraController;
import nl.brisabex.android.utils.CameraFileUtil;
import nl.brisabex.android.utils.MpCrashAnalytics;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;

/**
 * Class with "reusable" photo editing code.
 * 
 * Encapsulates the following functionality:
 *     - containing view with buttons for launching photo actions
 *     - GridView with photo frames and drag&drop functionality.
 *     - preview, remove images by dragging to DeleteZone.
 *     - from disk intent handler resulting data
 *     - photo processing (resizing and cropping) in the background
 */
public class PhotoEditingView implements View.OnTouchListener, DragDropListener {

    /**
     * Only half the system long-press timeout is used here; onTouch adds TAP_TIMEOUT on top when
     * it schedules the long press.
     */
    private static final int LONGPRESS_TIMEOUT = ViewConfiguration.getLongPressTimeout()/2;
    private static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    private static final int LONG_PRESS = 2;

    /**
     * The tips stay visible while fewer than 4 photos are selected and are hidden from the fourth
     * photo on.
     */
    private static final int PHOTOS_TIP_THRESHOLD = 4;

    /**
     * Photo data.
     */
    private ArrayList<ImageData> picturePaths;
    private CameraController cameraController;
    private ArrayList<String> uris;
    private int maxNumberOfImages = 0;
    private Fragment parentFragment;
    private View photoView;
    private View photosTipContainer;
    /**
     * Copy of picturePaths taken in onDragStart. It is non-null only while a drag is in progress,
     * and restore() acts only then.
     */
    private ArrayList<ImageData> dragDropRestoreState;

    private float touchDownX = 0;
    private float touchDownY = 0;

    private boolean inLongPress = false;
    private boolean longpressEnabled = true;

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so PhotoEditingView
     * must be created on a thread with a Looper, such as the main thread.
     */
    private Handler touchHandler = new TouchHandler();
    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP and on drop; isDragDropping() reports whether it
     * is set.
     */
    private MotionEvent lastDownEvent;
    private View downEventView;

    /**
     * View elements that show the number of photos selected/remaining.
     */
    protected TextView photosRemainingText;

    private GridView photoGrid;

    protected DragLayer dragLayer;

    private DragController dragController;

    private boolean dragDropping = false;

    private final GAEventCategory gaSource;

    /**
     * @param photoView
     *            The view which holds the rest of the views, not null.
     * @param maxNumberOfImages
     *            The maximum number of images that can be selected.
     * @param parentFragment
     *            Fragment that hosts this view; notified of photo changes
     *            when it implements PhotoEditingListener.
     * @param gaSource
     *            Tracking category used when editing a photo.
     */
    public PhotoEditingView(View photoView,
                            int maxNumberOfImages,
                            Fragment parentFragment,
                            GAEventCategory gaSource) {
        this.gaSource = gaSource;
        this.photoView = photoView;
        this.parentFragment = parentFragment;

        this.maxNumberOfImages = maxNumberOfImages;

        cameraController = new CameraController(parentFragment, parentFragment.getActivity());

        photosRemainingText = (TextView) photoView.findViewById(R.id.photosRemainingText);
        photosTipContainer = photoView.findViewById(R.id.photosTipContainer);

        photoGrid = (GridView) photoView.findViewById(R.id.photoGrid);

        // The adapter receives this list instance. picturePaths is never reassigned afterwards,
        // only changed in place, so refreshPhotos() shows every change. onAddButtonClickListener
        // is already set here because field initializers run before the constructor body.
        picturePaths = new ArrayList<>();

        // add the grid component
        photoGrid.setAdapter(new SyiPhotoGridAdapter(parentFragment.getActivity(),
                picturePaths,
                maxNumberOfImages,
                this,
                onAddButtonClickListener));

        dragLayer = (DragLayer) photoView.findViewById(R.id.includedPhotoGrid);
        dragController = new DragController(parentFragment.getActivity(),
                dragLayer);
        dragLayer.setDragController(dragController);

        // Must follow the DragController creation, since bindListeners registers this as its drop
        // listener.
        bindListeners(photoView);
    }

    /**
     * View.OnClickListener for on onAddButton.
     */
    private final View.OnClickListener onAddButtonClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            showPictureMenu();
        }
    };

    /**
     * Binds all the event listeners for the add photos button.
     * 
     * @param photoView
     */
    private void bindListeners(View photoView) {
        // add photo from gallery
        View photoFromGallery = photoView.findViewById(R.id.multiSelectFromGallery);
        photoFromGallery.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                launchAlbumSelection();
            }
        });

        // add photo from camera
        View photoFromCamera = photoView.findViewById(R.id.singleSelectFromCamera);
        // Without a camera no click listener is attached, and the button is also disabled below.
        if (cameraController.getDeviceSupportsCamera()) {
            photoFromCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    takePictureWithCamera();
                }
            });
        }

        photoFromCamera.setEnabled(cameraController.getDeviceSupportsCamera());

        // (physical and virtual) drag'n'drop listener
        dragController.setDragDropListener(this);
    }

    /**
     * @return The collection of photos that are selected.
     */
    public List<ImageData> getCurrentPictures() {
        // Returns the live list, so changes made by a caller reach the grid on the next refresh.
        return picturePaths;
    }

    /**
     * Method to return the number of selected pictures
     * 
     * @return the number of pictures selected
     */
    public int getNumPicturesSelected() {
        return picturePaths.size();
    }

    private void editPicture(ImageData imageData, int position) {
        // An empty uri marks the drag placeholder, which cannot be edited. The request code is
        // answered in handleActivityResult.
        if (!TextUtils.isEmpty(imageData.uri)) {
            Intent intent = NavigationActions.openEditImage(gaSource.labelForTracking, imageData.uri, position);
            parentFragment.startActivityForResult(intent, MpRequestCode.EDIT_IMAGE);
        }
    }

    /**
     * Checks whether the drop zone is the delete zone
     * 
     * @param sourceZoneId
     *            the building block that contains the image
     * @return whether this drop zone is the delete zone
     */
    private boolean isDeleteZone(int sourceZoneId) {
        return sourceZoneId == DeleteZone.UNIQUE_ID;
    }

    private boolean isLocalPicture(String filePath) {
        Uri uri = Uri.parse(filePath);
        return uri.isRelative();
    }
    

    /** 
     * Checks whether the given zone id points at a PhotoFrame in the current photoGrid adapter
     * @param sourceZoneId the zone id to check
     * @return whether the zone id points at a photoframe.
     */
    private boolean isPhotoFrame(int sourceZoneId) {
        return (sourceZoneId >= 0 && sourceZoneId < photoGrid.getAdapter().getCount());
    }

    /**
     * Launches the album selection for the remaining number of images.
     */
    private void launchAlbumSelection() {
        // only allow the minimum number of images as defined in
        // maxNumberOfImages
        cameraController.launchAlbumSelection(
                MpRequestCode.ExternalStoragePermission.WRITE_EXTERNAL_STORAGE_PERMISSION_IMAGE_SHARING_GALLERY.getCode(),
                maxNumberOfImages - getNumPicturesSelected(),
                shouldAutoFinish(),
                false);
    }

    /**
     * Fired when the current photos changes.
     * @param wait
     */
    private void photoSelectionChanged(boolean wait) {
        // The buttons are updated before the listener hears of the change.
        updatePictureSelectionButtonStates();
        if (parentFragment instanceof PhotoEditingListener) {
            PhotoEditingListener l = (PhotoEditingListener) parentFragment;
            l.onPhotoSelectionChanged(wait);

        }
    }

    /**
     * Refreshes the UI with updated, current image elements.
     */
    private void refreshPhotos() {
        // update the UI to notify images are added, how many are left etc
        SyiPhotoGridAdapter adapter = (SyiPhotoGridAdapter) photoGrid.getAdapter();
        // update check counter
        photosRemainingText.setText(photoView.getContext().getString(
                R.string.adPhotosRemainingText,
                picturePaths.size(),
                adapter.getMaxImageCount()));

        photosTipContainer.setVisibility(picturePaths.size() >= PHOTOS_TIP_THRESHOLD ? View.GONE : View.VISIBLE);

        // let the adapter update the images
        adapter.notifyDataSetChanged();
    }

    /**
     * Removes the image with the given path, also removes the image from the gridview
     * @param filePath
     */
    private void removeSyiPicture(String filePath) {
        // Only local files are removed through SyiWizardController. Other URIs are just dropped
        // from the list, matched with equals against a new ImageData.
        if(isLocalPicture(filePath)) {
            SyiWizardController.removePicture(filePath);
        }
        picturePaths.remove(new ImageData(filePath));
    }

    private void retrieveNewlyProcessedPictures(ArrayList<ImageData> processedPictures, int failureCount) {
        // A null list returns before any UI update.
        if (processedPictures == null) {
            return;
		}
        // add each picture (but don't go over max selectable amount
        for (ImageData image : processedPictures) {
            // Pictures beyond the free slots are dropped. For example, with 10 allowed and 8
            // selected, only the first 2 of 5 processed pictures are added. Empty uris are
            // skipped.
            if (picturePaths.size() >= maxNumberOfImages) {
                break;
            }
            if (!TextUtils.isEmpty(image.uri)) {
                picturePaths.add(image);
            }
        }

        // The activity is null when the fragment is detached; dialogs are then skipped, but the
        // list and grid are still updated.
        if (parentFragment.getActivity() != null) {
            
            // processing has finished, remove waiting screen   
            WaitingDialogFragment.hideWaitingDialog(parentFragment.getActivity());

            // show errordialog for exeptions
            if (failureCount > 0) {
                showProcessingErrorDialog();
            } else {
                Snackbar.make(photoView, photoView.getContext().getResources().getQuantityText(R.plurals.adPhotoAddedMessage, processedPictures.size()), Snackbar.LENGTH_SHORT).show();
            }
        }

        // update check counter
        refreshPhotos();

        // wait is true whenever at least one picture failed.
        photoSelectionChanged(failureCount > 0);
    }

    private void showPictureMenu() {
        // The same code serves both permission requests, and handlePermissionRequestResult maps it
        // back to showPictureMenu. The last argument is the number of free slots.
        int requestCode = MpRequestCode.ExternalStoragePermission.WRITE_EXTERNAL_STORAGE_PERMISSION_SHOW_PICTURE_MENU.getCode();
        cameraController.showPictureMenu(
                requestCode,
                requestCode,
                maxNumberOfImages - getNumPicturesSelected());
    }

    /**
     * Show the processingError dialog, something went wrong processing the photo's
     */
    private void showProcessingErrorDialog() {
        if (parentFragment.getActivity() != null) {
            InfoDialogFragment.showWithMessage(0, R.string.photoEditingProcessingFailedTryAgain, parentFragment.getActivity());
        }
    }
    
    /**
     * Sets up a new drag event with the given view as target
     * @param draggedView the view that was dragged
     * @return whether the drag was started
     */
    private boolean startDragForView(View draggedView) {
        // Only DragSource views can be dragged. A view that is not in the grid gives
        // INVALID_POSITION and no drag.
        if (draggedView instanceof DragSource) {
            DragSource source = (DragSource) draggedView;
            int touchedPosition = photoGrid.getPositionForView(draggedView);
            if (touchedPosition != GridView.INVALID_POSITION) {
                return dragController.startDrag(draggedView,
                        source,
                        (ImageData) photoGrid.getAdapter().getItem(touchedPosition));
            }
        }
        return false;
    }
    
    /**
     * Tries to take a picure with the device's camera and adds it to the ad's
     * image collection.
     */
    private void takePictureWithCamera() {
        cameraController.takePicture(MpRequestCode.ExternalStoragePermission.WRITE_EXTERNAL_STORAGE_PERMISSION_IMAGE_SHARING_CAMERA.getCode());
    }

    /**
     * Updates the enabled state of the take photo buttons.
     */
    private void updatePictureSelectionButtonStates() {
        // Both buttons are disabled once the maximum is reached; the camera button also needs a
        // camera.
        int imagesSelected = getNumPicturesSelected();
        photoView.findViewById(R.id.singleSelectFromCamera).setEnabled(
                imagesSelected < maxNumberOfImages && isCameraSupported());
        photoView.findViewById(R.id.multiSelectFromGallery).setEnabled(
                imagesSelected < maxNumberOfImages);
    }

    /**
     * @return The result URIs of the data processing.
     */
    public ArrayList<String> getUris() {
        return uris;
    }

    /**
     * Should be called from Activity#onActivityResult(int, int, Intent)
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Replaced on every result, so getUris() returns only the latest result's URIs, and an
        // empty list after an edit result.
        uris = new ArrayList<>();

        if (requestCode == MpRequestCode.SELECT_PICTURES_FROM_GALLERY && resultCode == Activity.RESULT_OK) {
            uris.addAll(CameraController.getUrisFromGalleryResult(data));
        } else if (requestCode == CameraController.CAMERA_REQUEST_RESULT && resultCode == Activity.RESULT_OK) {
            // choose image from intent
            String path = CameraFileUtil.getLatestCameraFileNameInFileUriFormat();
            uris.add(path);

            // ask gallery to update the media for the new photo to be also available in the gallery
            MediaScannerConnection.scanFile(MpApplication.getAppContext(),
                    new String[] { CameraFileUtil.getLatestCameraFileName() }, null, null);

        } else if (requestCode == MpRequestCode.EDIT_IMAGE) {
            // Possible edited photo.
            if (data == null) {
                return;
            }
            ImageItem editedIntent = data.getParcelableExtra(
                    "DATA_KEY_EDITED_IMAGE_ITEM");
            String originalIntent = data.getStringExtra(
                    "DATA_KEY_ORIGINAL_IMAGE_ITEM");

            if (editedIntent != null && originalIntent != null) {

                String editedPath = editedIntent.getUriAsString();
                if (editedPath != null) {
                    // The original's index is taken before removal so the edited photo returns to
                    // the same slot; an edit of the third photo is reinserted at index 2. An empty
                    // edited path leaves the photo removed.
                    int index = picturePaths.indexOf(new ImageData(originalIntent));
                    if (index != -1) {
                        removeSyiPicture(originalIntent);
                        if (!TextUtils.isEmpty(editedPath)) {
                            picturePaths.add(index, new ImageData(editedPath));
                            Snackbar.make(photoView, R.string.adPhotoEditedMessage, Snackbar.LENGTH_SHORT).show();
                        } else {
                            Snackbar.make(photoView, R.string.adPhotoRemovedMessage, Snackbar.LENGTH_SHORT).show();
                        }
                        refreshPhotos();
                        photoSelectionChanged(false);
                    }
                }
            }
            // Edit results are handled here and are never sent to background processing.
            return;

        }
        MpCrashAnalytics.leaveBreadcrumb("processImagesInBackground PhotoEditingView in handleActivityResult");
        // Unknown request codes and a gallery result other than RESULT_OK reach this point with an
        // empty list, which processImagesInBackground ignores. The reserve is the number of free
        // slots, e.g. 10 allowed minus 3 selected gives 7.
        processImagesInBackground(uris, maxNumberOfImages - getNumPicturesSelected());
    }

    /**
     * @param requestCode
     * @param permissionGranted
     */
    public void handlePermissionRequestResult(int requestCode, boolean permissionGranted) {
        // If permission is granted, execute command
        if(permissionGranted) {
            // Re-runs the action that asked for the permission; a denial does nothing.
            if(requestCode == MpRequestCode.ExternalStoragePermission.WRITE_EXTERNAL_STORAGE_PERMISSION_IMAGE_SHARING_CAMERA.getCode()) {
                takePictureWithCamera();
            } else if(requestCode == MpRequestCode.ExternalStoragePermission.WRITE_EXTERNAL_STORAGE_PERMISSION_IMAGE_SHARING_GALLERY.getCode()) {
                launchAlbumSelection();
            } else if(requestCode == MpRequestCode.ExternalStoragePermission.WRITE_EXTERNAL_STORAGE_PERMISSION_SHOW_PICTURE_MENU.getCode()) {
                showPictureMenu();
            }
        }
    }

    /**
     * @return Whether the current device supports any camera.
     */
    public boolean isCameraSupported() {
        return cameraController.getDeviceSupportsCamera();
    }
    
    /**
     * Returns current state of physical dragdrop operation
     * @return true if the user is dragging pictures at this moment
     */
    public boolean isDragDropping() {
        return lastDownEvent != null;
    }
    
    /**
     * Called by drag&drop controller when drag is cancelled (for example when dropped outside target)
     */
    @Override
    public void onDragCancel(int zoneId, ImageData imageData) {
        // The snapshot is dropped after restoring, so a later restore() does nothing.
        restore();
        dragDropRestoreState = null;
    }

    /**
     * Called by drag&drop controller when drag is started(view is lifted from grid)
     * this method replaces the originating PhotoFrame with an empty PhotoFrame
     */
    @Override
    public void onDragStart(int sourceZoneId, ImageData imageDataSource) {
        // Remember the list for when the drop is cancelled:
        dragDropRestoreState = (ArrayList<ImageData>) picturePaths.clone();
        // replace the source photo with an empty image:
        picturePaths.remove(imageDataSource);
        // The empty ImageData is the placeholder for the lifted photo and keeps the other photos
        // in their grid slots: dragging B out of [A, B, C] gives [A, "", C]. setPictures and
        // retrieveNewlyProcessedPictures skip empty uris, so this is the only empty entry the drop
        // handlers search for.
        picturePaths.add(sourceZoneId, new ImageData(""));
        // display the dragging of the photo
        refreshPhotos();
    }

    /**
     * Called by drag&drop controller when the dragged photo is dropped.
     * Restores, deletes or places the photo depending on the drop zone.
     */
    @Override
    public void onDrop(int sourceZoneId, ImageData image) {
        // Zone -1 puts back the snapshot taken in onDragStart.
        if(-1 == sourceZoneId) {
            restore();
        }else if(isDeleteZone(sourceZoneId)) {
            // first cleanup the dragged empty image
            picturePaths.remove(new ImageData(""));
            // The placeholder is removed before the image, so the list shrinks by exactly one: [A,
            // "", C] with B deleted becomes [A, C].
            removeSyiPicture(image.uri);
            // update current pictures
            refreshPhotos();
            photoSelectionChanged(false);
            Snackbar.make(photoView, R.string.adPhotoRemovedMessage, Snackbar.LENGTH_SHORT).show();
        } else if (sourceZoneId < picturePaths.size()) {
            // replace the dragged empty image with the target uri
            picturePaths.remove(new ImageData(""));
            // Removing the placeholder first shrinks the list by one, so sourceZoneId may equal
            // the new size and the image lands at the end. Dropping B on zone 0 of [A, "", C]
            // gives [B, A, C].
            picturePaths.add(sourceZoneId, image);
            refreshPhotos();
        } else {
            // replace the dragged empty image with the target uri
            int index = picturePaths.indexOf(new ImageData(""));
            // A drop past the photos puts the image back into the slot the placeholder holds.
            // Without a placeholder the list is left unchanged.
            if (index != -1) {
                picturePaths.remove(index);
                picturePaths.add(index, image);
            }
            // update current pictures
            refreshPhotos();
            photoSelectionChanged(false);
        }
        // Clearing lastDownEvent makes isDragDropping() report false. The snapshot is dropped so a
        // later restore() does nothing.
        lastDownEvent = null;
        dragDropRestoreState = null;
    }

    /**
     * Called by drag&drop controller when uri thats being dragged is above dragTarget.
     * this method moves the empty placeholder to the dragTarget position
     */
    @Override
    public void onDropTargetEnter(int sourceZone, int dropTargetZone, ImageData imageDataSource) {
        // only replace photoframes, not the actual add button (last item in grid).
        if (isPhotoFrame(dropTargetZone)) {
            // Only the placeholder moves while hovering; the dragged photo is reinserted on drop.
            // Zones at or past the list size leave the placeholder where it is.
            if (dropTargetZone < picturePaths.size() && dropTargetZone >= 0) {
                // move the dragged empty image to the target position
                picturePaths.remove(new ImageData(""));
                picturePaths.add(dropTargetZone, new ImageData(""));
            }
        }
        refreshPhotos();
    }

    /**
     * Called by drag&drop controller when uri thats being dragged leaves the dragtarget.
     */
    @Override
    public void onDropTargetExit(int sourceZone, int dropTargetZone, ImageData imageDataSource) {
    }

    /**
     * Only LONG_PRESS messages are handled; any other message is ignored.
     */
    private class TouchHandler extends Handler {

        TouchHandler() {
            super();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case LONG_PRESS:
                onLongPress();
                break;
            }
        }

    }

    /**
     * Runs from TouchHandler once the finger has stayed down past the long-press delay.
     * inLongPress tells onTouch that the gesture has already been handled.
     */
    public void onLongPress() {
        inLongPress = true;
        // downEventView is null once the finger lifts, so a long press arriving after ACTION_UP
        // does nothing.
        if (downEventView != null && downEventView instanceof PhotoFrame) {
            // only filled photoframes allow drag; empty frames open the
            // picture menu instead
            PhotoFrame currentFrame = (PhotoFrame) downEventView;
            if (currentFrame.isEmpty()) {
                showPictureMenu();
            } else {
                dragDropping = startDragForView(downEventView);
            }
        }
    }

    /**
     * Handles taps, long presses and drag starts on the photo frames. Note
     * that this still needs to call
     * {@link DragLayer#setDragController(DragController)} on the container view
     * on which dragging should happen.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        final int action = event.getAction();
        boolean success = false;
        switch (action) {
        case MotionEvent.ACTION_DOWN:

            touchDownX = event.getX();
            touchDownY = event.getY();
            // The system recycles MotionEvent objects after dispatch, so a copy is kept. Its down
            // time schedules the long press.
            lastDownEvent = MotionEvent.obtain(event);
            downEventView = view;
            inLongPress = false;
            dragDropping = false;

            if (longpressEnabled) {
                touchHandler.removeMessages(LONG_PRESS);
                // The long press fires at the down time plus the tap timeout plus half the system
                // long-press timeout. With a 100 ms tap timeout and a 500 ms long-press timeout,
                // that is 350 ms after the touch. Removing first keeps at most one message queued.
                touchHandler.sendEmptyMessageAtTime(LONG_PRESS, lastDownEvent.getDownTime() + TAP_TIMEOUT + LONGPRESS_TIMEOUT);
            }
            break;
        case MotionEvent.ACTION_MOVE:
            if(inLongPress) {
                int deltaX = (int) (event.getX() - touchDownX);
                int deltaY = (int) (event.getY() - touchDownY);
                int touchSlop = ViewConfiguration.getTouchSlop();
                // Comparing squared distances avoids a square root. With a touch slop of 8 px the
                // limit is 64, so a move of (6, 6), which gives 72, starts the drag.
                if (deltaX * deltaX + deltaY * deltaY > touchSlop * touchSlop) {
                    // onLongPress may already have started the drag, so a second startDrag is
                    // avoided.
                    if(!dragDropping) {
                        dragDropping = startDragForView(view);
                        success = dragDropping;
                    }
                    touchHandler.removeMessages(LONG_PRESS);
                    inLongPress = false;
                }
            }
            break;
        case MotionEvent.ACTION_UP:
            // inLongPress set means the long press already acted, so lifting the finger does not
            // also count as a tap.
            if(view instanceof PhotoFrame && !inLongPress) {
                int touchedPosition = photoGrid.getPositionForView(view);
                if(touchedPosition != GridView.INVALID_POSITION) {
                    // empty frames open the picture menu, filled frames open the photo editor
                    if (((PhotoFrame) view).isEmpty()) {
                        showPictureMenu();
                    } else {
                        editPicture((ImageData)photoGrid.getAdapter().getItem(touchedPosition), touchedPosition);
                    }
                    // The event is reported as consumed only when a tap opened the menu or the
                    // editor.
                    success = true;
                }
            }
            // Clearing the pending message here keeps a short tap from turning into a long press
            // after the finger lifts.
            touchHandler.removeMessages(LONG_PRESS);
            inLongPress = false;
            downEventView = null;
            lastDownEvent = null;
            dragDropping = false;
            break;

        case MotionEvent.ACTION_CANCEL:
            touchHandler.removeMessages(LONG_PRESS);
            inLongPress = false;
            dragDropping = false;
            break;

        }
        return success;
    }

    /**
     * Processes the given images on a seperate thread. This pushes the heavy
     * processing to a background worker (to prevent ANR's). If the background
     * worker has finished, {@link #processingFinished(PicturesProcessedEvent)} is called.
     * 
     * @param uris
     *            The uris of the images that need to be processed.
     * @param numImagesReserved
     *            The number of images that are allowed to be selected at the
     *            time of calling this method. Useful if this is done async and
     *            the available number of images is already updated.
     */
    public void processImagesInBackground(final ArrayList<String> uris,
            final int numImagesReserved) {

        // No waiting dialog appears when there is nothing to process or no free slot.
        if(uris == null || uris.isEmpty() || numImagesReserved <= 0) {
            // Invalid call
            return ;
        }

        Context context = MpApplication.getAppContext();
        // Singular text is used for one photo, plural text for more.
        WaitingDialogFragment.showWaitingDialog(parentFragment.getActivity(),
                uris.size() > 1 ? context.getString(R.string.yourPhotosAreBeingProcessed) : context.getString(R.string.yourPhotoIsBeingProcessed)
        );

        for (String uri : uris) {
            Log.d("MpApp", String.format("Processing: image with path: %s", uri));
        }

        Intent intent = new Intent(parentFragment.getActivity(), ImageProcessingJobIntentService.class);
        intent.putExtra("maxImages", numImagesReserved);
        intent.putExtra("inputPaths", uris);
        MpBaseJobService.enqueueWork(ImageProcessingJobIntentService.class, intent, 1008);
    }

    /**
     * To be called from parent's onBusEvent method when the ImageProcessingJobIntentService is finished, and the EventBus service sends out an Event with the resulting data.
     * @param picturesProcessedEvent the event with all processed pictures
     */
    public void processingFinished(PicturesProcessedEvent picturesProcessedEvent) {
        // On failure the selection is left unchanged.
        if (!picturesProcessedEvent.success) {
            WaitingDialogFragment.hideWaitingDialog(parentFragment.getActivity());
            showProcessingErrorDialog();
        } else {
            retrieveNewlyProcessedPictures(picturesProcessedEvent.processedPictures, picturesProcessedEvent.failureCount);
        }
    }

    /**
     * Restores the last saved state if available
     */
    public void restore() {
        // Outside a drag the snapshot is null and nothing changes.
        if(dragDropRestoreState != null){
            picturePaths.clear();
            picturePaths.addAll(dragDropRestoreState);
            refreshPhotos();
        }
    }
    
    /**
     * sets the list with given pictures
     * @param pictures given pictures
     */
    public void setPictures(List<ImageData> pictures) {
        // A null list keeps the current photos but still refreshes and notifies. Empty uris are
        // filtered, so no stray placeholder enters the list.
        if(pictures != null) {
            picturePaths.clear();
            for(ImageData pic: pictures) {
                if (!TextUtils.isEmpty(pic.uri)) {
                    picturePaths.add(pic);
                }
            }
        }
        refreshPhotos();
        photoSelectionChanged(false);
    }
    
    /**
     * Hook passed as auto-finish flag to the album selection. Override in derived classes to change it.
     * Default return is false.
     * @return whether the album selection should finish automatically.
     */
    protected boolean shouldAutoFinish() {
        return false;
    }
}
