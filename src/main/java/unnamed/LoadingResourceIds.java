package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class LoadingResourceIds {

    private LoadingResourceIds() {
    }

    public static final class Id {
        public static final int skip = nl.brisabex.android.R.id.skip;
    }

    public static final class Menu2 {
        public static final int skip_menu = nl.brisabex.android.R.menu.skip_menu;
    }

    public static final class ResString {
        public static final int verversen = nl.brisabex.android.R.string.verversen;
    }
}
