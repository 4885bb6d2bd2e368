package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class BaseResourceIds {

    private BaseResourceIds() {
    }

    public static final class Color {
        public static final int paletteBlack = nl.brisabex.android.R.color.paletteBlack;
        public static final int paletteWhite = nl.brisabex.android.R.color.paletteWhite;
        public static final int signalActionDefault = nl.brisabex.android.R.color.signalActionDefault;
    }

    public static final class Drawable {
        public static final int car_inspection_illustration = nl.brisabex.android.R.drawable.car_inspection_illustration;
    }
}
