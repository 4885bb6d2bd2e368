/*
 * Tracks the pictures chosen for upload, keyed by file location in selection order, and starts a
 * background upload job for each picture that has no upload id yet. setSelectedPictures reconciles
 * a new selection with the current map, and it keeps already-tracked entries along with their
 * upload state. The query methods report whether uploads are still running, whether any failed,
 * and which finished uploads produced ids. restartFailedImageUploads re-enqueues failed pictures,
 * and reset forgets all of them.
 */
package nl.brisabex.android.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.MpBaseJobService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import nl.brisabex.android.MpApplication;
import com.evtetec.android.core.datamodel.syi.PartialSyiAdPicture;
import com.evtetec.android.core.datamodel.syi.PartialSyiAdPicture.Status;
import nl.brisabex.android.features.placing.syi.ImageUploadJobIntentService;

public class PhotoUploadController {

    /**
     * Insertion order is kept, so getUploadedPictureIds returns ids in the order of the last
     * selection.
     */
    private LinkedHashMap<String, PartialSyiAdPicture> pictures = new LinkedHashMap<>();

    private void startImageUpload(PartialSyiAdPicture picture) {
        // The job identifies the picture by its file location, passed as picture_id, so a picture
        // without one is not enqueued.
        if(TextUtils.isEmpty(picture.fileLocation)) {
            return;
        }
        Context context = MpApplication.getAppContext();
        Intent service = new Intent(context, ImageUploadJobIntentService.class);
        service.putExtra("IsImageUploadForSyi", false);
        service.putExtra("picture_id", picture.fileLocation);

        // All uploads are enqueued under the same job id.
        MpBaseJobService.enqueueWork(ImageUploadJobIntentService.class, service
                , 1009);
    }

    public PartialSyiAdPicture getPicture(String fileLocation) {
        if(pictures != null) {
            return pictures.get(fileLocation);
        }
        return null;
    }

    public List<String> getUploadedPictureIds() {
        List<String> uploadIds = new ArrayList<String>();

        for(Map.Entry<String, PartialSyiAdPicture> entry : pictures.entrySet()) {
            PartialSyiAdPicture picture = entry.getValue();
            // Only FINISHED pictures with a non-empty upload id contribute; all others are
            // silently skipped.
            if(picture != null && picture.status == Status.FINISHED) {
                if(!TextUtils.isEmpty(picture.uploadId)) {
                    uploadIds.add(picture.uploadId);
                }
            }
        }
        return uploadIds;
    }

    public void reset() {
        this.pictures = new LinkedHashMap<>();
    }

    public void restartFailedImageUploads() {
        for(Map.Entry<String, PartialSyiAdPicture> entry : pictures.entrySet()) {
            PartialSyiAdPicture picture = entry.getValue();
            if (picture != null && picture.status == Status.FAILED || (picture.status == null && TextUtils.isEmpty(picture.uploadId))) {
                // Set to REUPLOADING before enqueuing, so uploadIsFinished reports false until the
                // status changes again.
                picture.status = Status.REUPLOADING;
                startImageUpload(picture);
            }
        }
    }

    public void setSelectedPictures(ArrayList<PartialSyiAdPicture> selectedPictures) {
        //add and handle new uploads
        LinkedHashMap<String, PartialSyiAdPicture> newPictures = new LinkedHashMap<String, PartialSyiAdPicture>();
        for(PartialSyiAdPicture picture : selectedPictures) {
            // Taking the entry out of the old map lets an already-tracked picture keep its status
            // and upload id; pictures still left in the old map are dropped when it is replaced.
            PartialSyiAdPicture existing = pictures.remove(picture.fileLocation);
            if(existing == null) {
                existing = picture;
            }
            newPictures.put(existing.fileLocation, existing);
            // Only the sequence number is copied from the incoming object, so an existing entry
            // takes its new position.
            existing.sequenceNumber = picture.sequenceNumber;

            // Pictures that already have an upload id are not uploaded again.
            if(existing.uploadId == null) {
                startImageUpload(existing);
            }
        }
        pictures = newPictures;
    }

    public boolean uploadIsFinished() {
        boolean result = true;

        for(Map.Entry<String, PartialSyiAdPicture> entry : pictures.entrySet()) {
            PartialSyiAdPicture picture = entry.getValue();
            if(picture != null) {
                // A single UPLOADING or REUPLOADING picture makes the result false; an empty map
                // counts as finished.
                if (picture.status == Status.UPLOADING || picture.status == Status.REUPLOADING) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    public boolean uploadedWithoutErrors() {
        boolean result = true;

        for(Map.Entry<String, PartialSyiAdPicture> entry : pictures.entrySet()) {
            PartialSyiAdPicture picture = entry.getValue();
            // A single FAILED picture makes the result false; an empty map counts as error-free.
            if(picture != null && picture.status == Status.FAILED) {
                result = false;
                break;
            }
        }
        return result;
    }
}
