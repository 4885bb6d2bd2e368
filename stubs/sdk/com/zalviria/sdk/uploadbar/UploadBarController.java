package com.zalviria.sdk.uploadbar;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): what the
 * upload screen's buttons ask of the upload (try again, give up, close) and the word that it was closed.
 */
public interface UploadBarController {
    void retry();

    void abort();

    void dismiss();

    void onDismissed();
}
