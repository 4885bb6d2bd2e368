package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class DesignR {

    private DesignR() {
    }

    public static final class color {
        public static final int backgroundLight = nl.brisabex.android.R.color.backgroundLight;
        public static final int borderLight = nl.brisabex.android.R.color.borderLight;
        public static final int signalActionDefault = nl.brisabex.android.R.color.signalActionDefault;
        public static final int t1Brand01 = nl.brisabex.android.R.color.t1Brand01;
        public static final int textPrimary = nl.brisabex.android.R.color.textPrimary;
    }
}
