package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class DrawerResources {

    private DrawerResources() {
    }

    public static final class Bool {
        public static final int expandNavigationDrawerItems = nl.brisabex.android.R.bool.expandNavigationDrawerItems;
    }

    public static final class Drawable {
        public static final int drawer_shadow = nl.brisabex.android.R.drawable.drawer_shadow;
    }

    public static final class Strings {
        public static final int navigation_drawer_close = nl.brisabex.android.R.string.navigation_drawer_close;
        public static final int navigation_drawer_open = nl.brisabex.android.R.string.navigation_drawer_open;
    }
}
