package com.evtetec.android.feature.admoderation.tipping.screens;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class IconResources {

    private IconResources() {
    }

    public static final class Drawable {
        public static final int arrow_right_small = nl.brisabex.android.R.drawable.arrow_right_small;
        public static final int checkmark = nl.brisabex.android.R.drawable.checkmark;
    }
}
