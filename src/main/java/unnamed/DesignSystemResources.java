package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class DesignSystemResources {

    private DesignSystemResources() {
    }

    public static final class Colors {
        public static final int signalActionDefault = nl.brisabex.android.R.color.signalActionDefault;
    }
}
