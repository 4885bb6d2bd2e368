package com.zalviria.sdk.uploadbar;

import com.zalviria.sdk.checklist.ChecklistData;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): the
 * study's texts and colours for the upload screen, per state.
 */
public interface UploadBarSettings {
    ChecklistData getTemplateSettings();

    int getTextColor();

    int getBarColor();

    int getStrokeColor();

    int getSuccessBarColor();

    int getErrorBarColor();

    /** The progress line for a fraction from 0 to 1. */
    String formatProgress(float progress);

    String getUploadingTitle();

    String getUploadingMessage();

    String getSuccessTitle();

    String getSuccessText();

    String getErrorTitle();

    String getErrorText();

    String getErrorMessage();

    String getAbortTitle();

    String getAbortText();

    String getLostDataTitle();

    String getLostDataText();

    String getRetryButtonText();

    String getCancelButtonText();

    String getCloseButtonText();

    String getCancelDialogTitle();

    String getCancelDialogMessage();

    String getCancelDialogConfirmText();

    String getCancelDialogBackText();
}
