/*
 * Event summarising picture processing: a success flag, a count of failures and the list of
 * processed images, all public fields set through chained setters.
 */
package nl.brisabex.android.event;

import java.util.ArrayList;

import nl.brisabex.android.datamodel.ImageData;

public class PicturesProcessedEvent extends MpEvent {

    public boolean success;
    /**
     * Defaults to 0, and each of these fields is set on its own; this class does not derive
     * success from the count.
     */
    public int failureCount;
    public ArrayList<ImageData> processedPictures;

    public PicturesProcessedEvent setFailureCount(int failureCount) {
        this.failureCount = failureCount;
        return this;
    }

    public PicturesProcessedEvent setProcessedPictures(ArrayList<ImageData> processedPictures) {
        this.processedPictures = processedPictures;
        return this;
    }

    public PicturesProcessedEvent setSuccess(boolean success) {
        this.success = success;
        return this;
    }
}
