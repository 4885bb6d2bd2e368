package com.evtetec.android.feature.syi.shipping.carrieroption.packagelist;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class AppResources {

    private AppResources() {
    }

    public static final class DrawableIds {
        public static final int ad_removed_placeholder = nl.brisabex.android.R.drawable.ad_removed_placeholder;
    }
}
