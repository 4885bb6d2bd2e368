/*
 * Labels each survey page kind, and toString() returns that label instead of the constant name.
 */
package com.zalviria.sdk;

import androidx.annotation.NonNull;

public enum SurveyPageKind {
    GDPR("Gdpr"),
    QUESTIONNAIRE("Questionnaire"),
    FINAL_PAGE("FinalPage"),
    /**
     * Its label is the only one that adds text beyond the name, so label lookups must use
     * "StandardHTML".
     */
    STANDARD("StandardHTML");

    @NonNull
    public final String label;

    SurveyPageKind(String label) {
        this.label = label;
    }

    @Override
    @NonNull
    public final String toString() {
        return label;
    }
}
