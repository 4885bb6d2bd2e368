/*
 * Holds a private, non-null key string constant for the delete dialog.
 */
package com.evtetec.android.feature.mympvertical.deletedialog;

import androidx.annotation.NonNull;

/**
 * Delete dialog constants.
 */

public final class DeleteDialogConstants {
    @NonNull
    private static final String CES_SURVEY_KEY = "AD_SOLD_SURVEY";
}
