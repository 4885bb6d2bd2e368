package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class DimenResources {

    private DimenResources() {
    }

    public static final class DimenIds {
        public static final int spacingXxl = nl.brisabex.android.R.dimen.spacingXxl;
    }

    public static final class dimen {
        public static final int vipPadding = nl.brisabex.android.R.dimen.vipPadding;
    }
}
