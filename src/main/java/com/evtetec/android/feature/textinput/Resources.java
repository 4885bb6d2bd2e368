package com.evtetec.android.feature.textinput;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class Resources {

    private Resources() {
    }

    public static final class Ids {
        public static final int euroText = nl.brisabex.android.R.id.euroText;
        public static final int priceValue = nl.brisabex.android.R.id.priceValue;
    }

    public static final class Layouts {
        public static final int price_input_widget = nl.brisabex.android.R.layout.price_input_widget;
    }
}
