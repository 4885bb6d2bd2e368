package com.evtetec.android.core.ui.dialog;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class LoadingResourceIds {

    private LoadingResourceIds() {
    }

    public static final class ResString {
        public static final int progressDialogLoadingText = nl.brisabex.android.R.string.progressDialogLoadingText;
    }
}
