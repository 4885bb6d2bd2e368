package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class SdkLessResourceIds {

    private SdkLessResourceIds() {
    }

    public static final class LayoutIds {
        public static final int sdkless_activity = nl.brisabex.android.R.layout.sdkless_activity;
    }

    public static final class ViewIds {
        public static final int sdkless_activity = nl.brisabex.android.R.id.sdkless_activity;
    }
}
