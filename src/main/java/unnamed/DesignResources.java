/*
 * Holds constant handles on color, dimension and drawable resources, grouped in static nested
 * classes by kind, with no state or logic. signalActionDefault appears in both ColorIds and color
 * and reads the same R entry, so those two fields are equal and interchangeable.
 */
package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class DesignResources {

    private DesignResources() {
    }

    public static final class ColorIds {
        public static final int metaText = nl.brisabex.android.R.color.metaText;
        public static final int signalActionDefault = nl.brisabex.android.R.color.signalActionDefault;
        public static final int signalLinkDefault = nl.brisabex.android.R.color.signalLinkDefault;
        public static final int t1Background03 = nl.brisabex.android.R.color.t1Background03;
        public static final int textAndIcons = nl.brisabex.android.R.color.textAndIcons;
    }

    /**
     * Dimen and DimenIds both read R.dimen; spacingS and spacingXxs are separate entries with
     * separate ids.
     */
    public static final class Dimen {
        public static final int spacingS = nl.brisabex.android.R.dimen.spacingS;
    }

    public static final class DimenIds {
        public static final int spacingXxs = nl.brisabex.android.R.dimen.spacingXxs;
    }

    /**
     * Drawable, DrawableResources and Drawable2 all read R.drawable; the split carries no
     * difference in type.
     */
    public static final class Drawable {
        public static final int close_white = nl.brisabex.android.R.drawable.close_white;
    }

    public static final class DrawableResources {
        public static final int payment_make = nl.brisabex.android.R.drawable.payment_make;
        public static final int safety_branded = nl.brisabex.android.R.drawable.safety_branded;
    }

    public static final class color {
        public static final int signalActionDefault = nl.brisabex.android.R.color.signalActionDefault;
    }

    public static final class Drawable2 {
        public static final int alert_white = nl.brisabex.android.R.drawable.alert_white;
    }
}
