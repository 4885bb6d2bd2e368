package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class CtaRowResources {

    private CtaRowResources() {
    }

    public static final class Id {
        public static final int barrier = nl.brisabex.android.R.id.barrier;
        public static final int cta = nl.brisabex.android.R.id.cta;
        public static final int description = nl.brisabex.android.R.id.description;
        public static final int endIcon = nl.brisabex.android.R.id.endIcon;
        public static final int startIcon = nl.brisabex.android.R.id.startIcon;
        public static final int title = nl.brisabex.android.R.id.title;
    }

    public static final class Layout {
        public static final int hz_cta_row = nl.brisabex.android.R.layout.hz_cta_row;
    }
}
