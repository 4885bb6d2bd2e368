package com.evtetec.android.feature.shipping.servicepoints;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class DesignResources {

    private DesignResources() {
    }

    public static final class Drawable {
        public static final int location = nl.brisabex.android.R.drawable.location;
    }
}
