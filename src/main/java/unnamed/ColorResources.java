package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class ColorResources {

    private ColorResources() {
    }

    public static final class color {
        public static final int t1ActionDisabled = nl.brisabex.android.R.color.t1ActionDisabled;
        public static final int t1Background03 = nl.brisabex.android.R.color.t1Background03;
    }
}
