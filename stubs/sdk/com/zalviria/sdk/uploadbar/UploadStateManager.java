package com.zalviria.sdk.uploadbar;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * states of the upload screen that {@link UploadBarView} shows.
 */
public class UploadStateManager {

    public enum UploadState {
        UPLOADING,
        ERROR,
        SUCCESS,
        ABORT,
        LOST_DATA
    }
}
