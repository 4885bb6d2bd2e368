package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class BrandR {

    private BrandR() {
    }

    public static final class color {
        public static final int signalActionDefault = nl.brisabex.android.R.color.signalActionDefault;
    }

    public static final class font {
        public static final int brand = nl.brisabex.android.R.font.brand;
    }
}
