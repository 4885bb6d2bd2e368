/*
 * Re-exposes ids from the app's generated R class as static int constants, sorted into nested
 * holder classes. There is no logic or state, and the private constructor leaves the static fields
 * as the only way in. Holders overlap by resource kind: colors sit in Color, ColorIds and color,
 * and strings sit in StringIds and Strings.
 */
package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class SharedResources {

    private SharedResources() {
    }

    public static final class Color {
        public static final int error = nl.brisabex.android.R.color.error;
        public static final int validationError = nl.brisabex.android.R.color.validationError;
    }

    /**
     * textAndIconsInverse here and in color below read the same R field, so both names give one
     * id.
     */
    public static final class ColorIds {
        public static final int textAndIcons = nl.brisabex.android.R.color.textAndIcons;
        public static final int textAndIconsInverse = nl.brisabex.android.R.color.textAndIconsInverse;
    }

    public static final class DrawableResources {
        public static final int vip_cta_action_with_feedback = nl.brisabex.android.R.drawable.vip_cta_action_with_feedback;
        public static final int white_with_feedback = nl.brisabex.android.R.drawable.white_with_feedback;
    }

    /**
     * An R.raw id points at a file kept unprocessed, which is opened through
     * Resources.openRawResource rather than resolved as a value.
     */
    public static final class RawIds {
        public static final int thank_you = nl.brisabex.android.R.raw.thank_you;
    }

    public static final class StringIds {
        public static final int couldNotRetrieveReviews = nl.brisabex.android.R.string.couldNotRetrieveReviews;
        public static final int makeAvailable = nl.brisabex.android.R.string.makeAvailable;
        public static final int reserve = nl.brisabex.android.R.string.reserve;
    }

    public static final class Strings {
        public static final int ok = nl.brisabex.android.R.string.ok;
        public static final int syiPriceTypeTitle = nl.brisabex.android.R.string.syiPriceTypeTitle;
    }

    public static final class color {
        public static final int textAndIconsInverse = nl.brisabex.android.R.color.textAndIconsInverse;
    }

    /**
     * A dimension id; resolving it through Resources.getDimension gives a size in pixels for the
     * current screen density.
     */
    public static final class dimen {
        public static final int ebay_fw_mod_imagepicker_collection_thumbnail_size = nl.brisabex.android.R.dimen.ebay_fw_mod_imagepicker_collection_thumbnail_size;
    }
}
