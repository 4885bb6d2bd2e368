/*
 * Tracks one picture of an ad being placed: its file, owning partial ad, order, upload id and
 * upload Status. Equality and hash use fileLocation and partialAdId together. The same file
 * attached to two partial ads is therefore two distinct pictures, while a change in status or
 * upload id leaves the picture equal. As ImageInfoCallbacks it also keeps a background color
 * handed in by the image code.
 */
package nl.brisabex.android.datamodel;

import androidx.annotation.NonNull;

import com.evtetec.android.core.datamodel.ImageData;
import com.evtetec.android.core.datamodel.ImageInfoCallbacks;

import java.io.Serializable;

/**
 * Picture of an ad being placed or edited, identified by its file location and partial ad id.
 */
public class PartialSyiAdPicture implements Serializable, ImageInfoCallbacks {

    public enum Status {
        UPLOADING,
        FINISHED,
        DELETED,
        FAILED,
        REUPLOADING,
    }

    public String fileLocation;
    public Long partialAdId;
    public Integer sequenceNumber;
    public Status status;
    public String uploadId;

    public int width;
    public int height;
    /**
     * Null until setBackgroundColor is called; the int passed in is boxed.
     */
    private Integer backgroundColor;

    public PartialSyiAdPicture(String fileLocation) {
        this(fileLocation, null);
    }

    public PartialSyiAdPicture(String fileLocation, String uploadId) {
        this.fileLocation = fileLocation;
        this.uploadId = uploadId;
    }

    public PartialSyiAdPicture(Long partialAdId, String fileLocation) {
        this.partialAdId = partialAdId;
        this.fileLocation = fileLocation;
    }

    /**
     * Takes only the image URI; partialAdId and uploadId stay null.
     */
    public PartialSyiAdPicture(ImageData imageData) {
        fileLocation = imageData.uri;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        PartialSyiAdPicture other = (PartialSyiAdPicture) obj;
        if (fileLocation == null) {
            if (other.fileLocation != null) {
                return false;
            }
        } else if (!fileLocation.equals(other.fileLocation)) {
            return false;
        }
        // For example, the same file with partialAdId null in one picture and 5 in the other gives
        // unequal pictures, while both null are equal.
        if (partialAdId == null) {
            if (other.partialAdId != null) {
                return false;
            }
        } else if (!partialAdId.equals(other.partialAdId)) {
            return false;
        }
        return true;
    }

    @Override
    public Integer getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((fileLocation == null) ? 0 : fileLocation.hashCode());
        result = prime * result + ((partialAdId == null) ? 0 : partialAdId.hashCode());
        return result;
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void setResolution(int width, int height) {
    }

    @NonNull
    @Override
    public String toString() {
        // Shows only the file location, not the status or ids.
        return "file: " + fileLocation;
    }
}
