package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class ToolbarResources {

    private ToolbarResources() {
    }

    public static final class Id {
        public static final int toolbar = nl.brisabex.android.R.id.toolbar;
    }

    public static final class ViewIds {
        public static final int toolbar = nl.brisabex.android.R.id.toolbar;
    }
}
