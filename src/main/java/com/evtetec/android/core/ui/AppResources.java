package com.evtetec.android.core.ui;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class AppResources {

    private AppResources() {
    }

    public static final class ColorRes {
        public static final int metaText = nl.brisabex.android.R.color.metaText;
    }
}
