package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class ReloadViewResources {

    private ReloadViewResources() {
    }

    public static final class LayoutIds {
        public static final int widget_error_reload = nl.brisabex.android.R.layout.widget_error_reload;
    }

    public static final class ViewIds {
        public static final int errorMessage = nl.brisabex.android.R.id.errorMessage;
        public static final int errorTitle = nl.brisabex.android.R.id.errorTitle;
        public static final int reloadButton = nl.brisabex.android.R.id.reloadButton;
    }
}
