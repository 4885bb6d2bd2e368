package com.zalviria.sdk.checklist;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): the
 * study's colours for the SDK's template screens (header, text and the two buttons).
 */
public interface ChecklistData {
    int getHeaderColor();

    int getTextColor();

    int getActionButtonColor();

    int getActionButtonBorderColor();

    int getSecondaryButtonColor();

    int getSecondaryButtonBorderColor();

    int getSecondaryButtonTextColor();
}
