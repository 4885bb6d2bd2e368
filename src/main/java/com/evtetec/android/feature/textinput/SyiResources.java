/*
 * Exposes app-module resource ids under nested holder classes for code in this package. The
 * holders come in two pairs, Id with Ids and Layout with Layouts. They are separate classes, so
 * each field must be referenced through the class that declares it.
 */
package com.evtetec.android.feature.textinput;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class SyiResources {

    /**
     * The class is never instantiated; only its nested static fields are used.
     */
    private SyiResources() {
    }

    /**
     * Id and Ids hold different fields. For example, errorText is SyiResources.Id.errorText, while
     * value is SyiResources.Ids.value, and swapping the holder does not compile.
     */
    public static final class Id {
        public static final int carrierOptionItemsContainer = nl.brisabex.android.R.id.carrierOptionItemsContainer;
        public static final int carrierOptionsWidgetTitle = nl.brisabex.android.R.id.carrierOptionsWidgetTitle;
        public static final int errorText = nl.brisabex.android.R.id.errorText;
    }

    public static final class Ids {
        public static final int closeSuggestions = nl.brisabex.android.R.id.closeSuggestions;
        public static final int descriptionValue = nl.brisabex.android.R.id.descriptionValue;
        public static final int inputLayout = nl.brisabex.android.R.id.inputLayout;
        public static final int suggestions = nl.brisabex.android.R.id.suggestions;
        public static final int buttons = nl.brisabex.android.R.id.buttons;
        /**
         * This is the app module's R.id.value, so it matches only views declared with that exact
         * id.
         */
        public static final int value = nl.brisabex.android.R.id.value;
    }

    /**
     * syi_carrier_options_widget lives only here, while the other three layouts are under Layouts.
     */
    public static final class Layout {
        public static final int syi_carrier_options_widget = nl.brisabex.android.R.layout.syi_carrier_options_widget;
    }

    public static final class Layouts {
        public static final int description_widget = nl.brisabex.android.R.layout.description_widget;
        public static final int auto_completion_list_item = nl.brisabex.android.R.layout.auto_completion_list_item;
        public static final int scrollable_activity = nl.brisabex.android.R.layout.scrollable_activity;
    }
}
