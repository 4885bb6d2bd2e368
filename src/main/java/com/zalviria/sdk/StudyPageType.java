/*
 * Gives each page type a CamelCase label that toString() returns, and exposes one shared Holder
 * instance.
 */
package com.zalviria.sdk;

import androidx.annotation.NonNull;

public enum StudyPageType {
    WELCOME("Welcome"),
    QUESTIONNAIRE("Questionnaire"),
    TASK_DESCRIPTION("TaskDescription"),
    ON_TASK("OnTask"),
    UPLOAD_BAR("UploadBar"),
    INTERCEPT_QUESTION("InterceptQuestion"),
    CLOSED_STUDY("ClosedStudy"),
    FINAL_PAGE("FinalPage"),
    FINAL_PAGE_EXTERNAL("FinalPageExternal"),
    UNKNOWN("Unknown");

    @NonNull
    public final String label;

    StudyPageType(String type) {
        this.label = type;
    }

    /**
     * For example, ON_TASK prints as "OnTask" and FINAL_PAGE_EXTERNAL as "FinalPageExternal".
     */
    @Override
    @NonNull
    public final String toString() {
        return this.label;
    }

    /**
     * A single instance created once when the enum class initializes and shared by every reader;
     * Holder has no members.
     */
    @NonNull
    public static final Holder holder = new Holder();

    public static final class Holder {
    }
}
