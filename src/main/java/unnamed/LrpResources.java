package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class LrpResources {

    private LrpResources() {
    }

    public static final class Ids {
        public static final int closeButton = nl.brisabex.android.R.id.closeButton;
        public static final int divider = nl.brisabex.android.R.id.divider;
        public static final int negativeButton = nl.brisabex.android.R.id.negativeButton;
        public static final int positiveButton = nl.brisabex.android.R.id.positiveButton;
        public static final int titleBarText = nl.brisabex.android.R.id.titleBarText;
        public static final int titleTextView = nl.brisabex.android.R.id.titleTextView;
        public static final int top_divider = nl.brisabex.android.R.id.top_divider;
    }

    public static final class Layouts {
        public static final int fragment_bottom_sheet_lrp_compare_announcement = nl.brisabex.android.R.layout.fragment_bottom_sheet_lrp_compare_announcement;
    }
}
