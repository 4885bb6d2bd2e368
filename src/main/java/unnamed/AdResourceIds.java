package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class AdResourceIds {

    private AdResourceIds() {
    }

    public static final class IdResources {
        public static final int mediumRectangleLayout = nl.brisabex.android.R.id.mediumRectangleLayout;
        public static final int vipDescription = nl.brisabex.android.R.id.vipDescription;
    }

    public static final class LayoutResources {
        public static final int ad_description = nl.brisabex.android.R.layout.ad_description;
    }
}
