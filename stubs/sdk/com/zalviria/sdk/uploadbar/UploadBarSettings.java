package com.zalviria.sdk.uploadbar;

import android.content.Context;
import android.graphics.Color;

import com.zalviria.sdk.checklist.ChecklistData;

import java.util.Locale;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): the
 * study's texts and colours for the upload screen, per state, from its texts and template colours.
 */
public class UploadBarSettings {
    private final UploadBarTexts texts;
    private final ChecklistData templateSettings;

    public UploadBarSettings(Context context, UploadBarTexts texts, ChecklistData templateSettings) {
        this.texts = texts;
        this.templateSettings = templateSettings;
    }

    public ChecklistData getTemplateSettings() {
        return templateSettings;
    }

    /** The app's look that the screen info applies to the upload screen: the template colours. */
    public ChecklistData getAppConfig() {
        return templateSettings;
    }

    public int getTextColor() {
        return templateSettings.getTextColor();
    }

    public int getBarColor() {
        return templateSettings.getActionButtonColor();
    }

    public int getStrokeColor() {
        return 0xFFDDDDDD;
    }

    public int getSuccessBarColor() {
        return 0xFF2E7D32;
    }

    public int getErrorBarColor() {
        return Color.RED;
    }

    /** The progress line for a fraction from 0 to 1. */
    public String formatProgress(float progress) {
        return String.format(Locale.US, "%d%%", Math.round(progress * 100));
    }

    public String getUploadingTitle() {
        return texts.uploadingTitle;
    }

    public String getUploadingMessage() {
        return texts.uploadingMessage;
    }

    public String getSuccessTitle() {
        return texts.successTitle;
    }

    public String getSuccessText() {
        return texts.successText;
    }

    public String getErrorTitle() {
        return texts.errorTitle;
    }

    public String getErrorText() {
        return texts.errorText;
    }

    public String getErrorMessage() {
        return texts.errorMessage;
    }

    public String getAbortTitle() {
        return texts.abortTitle;
    }

    public String getAbortText() {
        return texts.abortText;
    }

    public String getLostDataTitle() {
        return texts.lostDataTitle;
    }

    public String getLostDataText() {
        return texts.lostDataText;
    }

    public String getRetryButtonText() {
        return texts.retryButtonText;
    }

    public String getCancelButtonText() {
        return texts.cancelButtonText;
    }

    public String getCloseButtonText() {
        return texts.closeButtonText;
    }

    public String getCancelDialogTitle() {
        return texts.cancelDialogTitle;
    }

    public String getCancelDialogMessage() {
        return texts.cancelDialogMessage;
    }

    public String getCancelDialogConfirmText() {
        return texts.cancelDialogConfirmText;
    }

    public String getCancelDialogBackText() {
        return texts.cancelDialogBackText;
    }
}
