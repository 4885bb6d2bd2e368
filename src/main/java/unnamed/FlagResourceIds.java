package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class FlagResourceIds {

    private FlagResourceIds() {
    }

    public static final class IdRes {
        public static final int confirmButton = nl.brisabex.android.R.id.confirmButton;
    }

    public static final class LayoutRes {
        public static final int flag_brisabex_buttonbar = nl.brisabex.android.R.layout.flag_brisabex_buttonbar;
    }
}
