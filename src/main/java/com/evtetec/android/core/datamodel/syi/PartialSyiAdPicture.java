/*
 * Holds one picture of a partial ad as a mutable, serializable value: its file, the ad it belongs
 * to, its upload state and id, a sequence number, a size and a background color. Equality and the
 * hash read only the file location and the ad id, so the same file for the same ad counts as one
 * picture whatever its status or upload id. Of the image callbacks, only the background color is
 * kept; resolution reports are dropped, so width and height change only when assigned directly.
 */
package com.evtetec.android.core.datamodel.syi;

import com.evtetec.android.core.datamodel.ImageData;

import java.io.Serializable;

import com.evtetec.android.core.datamodel.ImageInfoCallbacks;
import androidx.annotation.NonNull;

public class PartialSyiAdPicture implements Serializable, ImageInfoCallbacks {

    public static enum Status {

       UPLOADING,
       FINISHED,
       DELETED,
       FAILED,
       REUPLOADING
    }

    public Status status;

    public Long partialAdId;

    public String fileLocation;

    public String uploadId;

    public Integer sequenceNumber;

    public int width;

    public int height;

    /**
     * Boxed so it stays null until setBackgroundColor stores a value; getBackgroundColor hands
     * back that null as is.
     */
    private Integer backgroundColor;

    public PartialSyiAdPicture(Long partialAdId, String file) {
        this.partialAdId = partialAdId;
        this.fileLocation = file;
    }


    /**
     * Delegates with a null upload id; partialAdId and status stay null.
     */
    public PartialSyiAdPicture(String fileLocation) {
        this(fileLocation, null);
    }

    public PartialSyiAdPicture(String fileLocation, String uploadId) {
        this.fileLocation = fileLocation;
        this.uploadId = uploadId;
    }

    /**
     * Copies only the URI, so partialAdId stays null and this equals only pictures with the same
     * URI and no ad id.
     */
    public PartialSyiAdPicture(ImageData imageData) {
        this.fileLocation = imageData.uri;
    }

    @Override
    public boolean equals(Object o) {

        //noinspection SimplifiableIfStatement
        if (this == o) return true;
        else if (o == null) return false;
        else if (getClass() != o.getClass()) return false;

        PartialSyiAdPicture that = (PartialSyiAdPicture) o;
        // Null-tolerant: two null file locations match, a null and a non-null do not; the ad id is
        // compared the same way below.
        if (this.fileLocation == null) {
            if (that.fileLocation != null) return false;
        } else if (!this.fileLocation.equals(that.fileLocation)) return false;

        if (this.partialAdId == null) {
            if (that.partialAdId != null) return false;
        } else if (!this.partialAdId.equals(that.partialAdId)) return false;

        return true;
    }

    @Override
    public Integer getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public int hashCode() {
        int result = 1;
        final int prime = 31;

        // With both fields null the result is 31 * (31 * 1 + 0) + 0 = 961, so all such pictures
        // share a bucket, as equals requires.
        result = (prime * result) + ((fileLocation == null) ? 0 : fileLocation.hashCode());
        result = (prime * result) + (partialAdId == null ? 0 : partialAdId.hashCode());

        return result;
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    @Override
    public void setResolution(int width, int height) {
        // no-op
    }

    @NonNull
    @Override
    public String toString() {
        return "file: " + this.fileLocation;
    }
}
