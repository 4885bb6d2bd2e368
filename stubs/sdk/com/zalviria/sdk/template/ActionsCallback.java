package com.zalviria.sdk.template;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): what a
 * {@link TemplateView}'s two buttons do; the upload bar also asks it to show its cancel dialog.
 */
public interface ActionsCallback {
    void onPrimaryAction();

    void onSecondaryAction();

    void showErrorDialog();
}
