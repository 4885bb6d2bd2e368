package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class DesignSystemR {

    private DesignSystemR() {
    }

    public static final class color {
        public static final int signalActionDefault = nl.brisabex.android.R.color.signalActionDefault;
    }

    public static final class drawable {
        public static final int clock_tiny = nl.brisabex.android.R.drawable.clock_tiny;
        public static final int download = nl.brisabex.android.R.drawable.download;
        public static final int vip_actionbar_placebid = nl.brisabex.android.R.drawable.vip_actionbar_placebid;
    }
}
