package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class SdkLessResources {

    private SdkLessResources() {
    }

    public static final class LayoutIds {
        public static final int check_draw_over_apps = nl.brisabex.android.R.layout.check_draw_over_apps;
    }

    public static final class ViewIds {
        public static final int check_draw_over_apps_description = nl.brisabex.android.R.id.check_draw_over_apps_description;
        public static final int check_draw_over_apps_hint = nl.brisabex.android.R.id.check_draw_over_apps_hint;
    }
}
