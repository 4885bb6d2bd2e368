package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class ThemeResources {

    private ThemeResources() {
    }

    public static final class Colors {
        public static final int signalSuccessDefault = nl.brisabex.android.R.color.signalSuccessDefault;
        public static final int signalWarningDefault = nl.brisabex.android.R.color.signalWarningDefault;
    }

    public static final class Drawables {
        public static final int alert_white = nl.brisabex.android.R.drawable.alert_white;
        public static final int payment_make = nl.brisabex.android.R.drawable.payment_make;
        public static final int payment_payable = nl.brisabex.android.R.drawable.payment_payable;
    }

    public static final class color {
        public static final int t1Background03 = nl.brisabex.android.R.color.t1Background03;
    }

    public static final class ColorIds {
        public static final int error = nl.brisabex.android.R.color.error;
    }
}
