package com.zalviria.sdk.uploadbar;

import com.zalviria.sdk.ImageProvider;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): the
 * upload screen's texts for the study session, per state.
 */
public class UploadBarTexts {
    public String uploadingTitle = "Uploading";
    public String uploadingMessage = "Please keep the app open while your recording uploads.";
    public String successTitle = "Upload complete";
    public String successText = "Thank you!";
    public String errorTitle = "Upload failed";
    public String errorText = "The upload did not finish.";
    public String errorMessage = "Check your connection and retry.";
    public String abortTitle = "Upload cancelled";
    public String abortText = "The recording was not sent.";
    public String lostDataTitle = "Recording lost";
    public String lostDataText = "The recording could not be found.";
    public String retryButtonText = "Retry";
    public String cancelButtonText = "Cancel";
    public String closeButtonText = "Close";
    public String cancelDialogTitle = "Cancel upload?";
    public String cancelDialogMessage = "Your recording will not be sent.";
    public String cancelDialogConfirmText = "Cancel upload";
    public String cancelDialogBackText = "Back";

    public UploadBarTexts(ImageProvider session) {
    }
}
