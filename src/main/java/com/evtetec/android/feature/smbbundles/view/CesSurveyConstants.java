/*
 * Holds a single private constant with the survey key string.
 */
package com.evtetec.android.feature.smbbundles.view;

import androidx.annotation.NonNull;

public final class CesSurveyConstants {

    @NonNull
    private static final String CES_SURVEY_KEY = "PACKAGE_SOLD_SURVEY";
}
