package com.evtetec.android.feature.admoderation.tipping.screens;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class Resources {

    private Resources() {
    }

    public static final class StringIds {
        public static final int flagAdTitle = nl.brisabex.android.R.string.flagAdTitle;
        public static final int tipAdReasonDescription = nl.brisabex.android.R.string.tipAdReasonDescription;
        public static final int tipAdReasonSubTitle = nl.brisabex.android.R.string.tipAdReasonSubTitle;
        public static final int tipAdReasonUserDescriptionTitle = nl.brisabex.android.R.string.tipAdReasonUserDescriptionTitle;
        public static final int tipAdSubReasonScreenTitle = nl.brisabex.android.R.string.tipAdSubReasonScreenTitle;
        public static final int tipAddContinue = nl.brisabex.android.R.string.tipAddContinue;
    }
}
