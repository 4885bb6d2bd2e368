/*
 * Pairs each event constant with a hyphenated label string. Because toString() returns that label,
 * string concatenation and formatting print the label rather than the constant name.
 */
package com.zalviria.sdk;

import androidx.annotation.NonNull;

public enum StudyEvent2 {
    UNDEFINED(""),
    START_STUDY("start-study"),
    FINISH_STUDY("finish-study"),
    START_TASK("start-task"),
    FINISH_TASK("finish-task"),
    RESTART_TASK("restart-task"),
    NOTIFY_INTERCEPT("notify-intercept-on-task"),
    SUBMIT_QUESTIONNAIRE("submit-questionnaire");

    @NonNull
    public final String label;

    StudyEvent2(String label) {
        this.label = label;
    }

    /**
     * Marked final, so no constant body can replace this label-returning behaviour.
     */
    @Override
    @NonNull
    public final String toString() {
        return label;
    }
}
