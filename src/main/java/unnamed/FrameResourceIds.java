package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class FrameResourceIds {

    private FrameResourceIds() {
    }

    public static final class Id {
        public static final int anchor_dropdown = nl.brisabex.android.R.id.anchor_dropdown;
        public static final int content_frame = nl.brisabex.android.R.id.content_frame;
        public static final int nav_view = nl.brisabex.android.R.id.nav_view;
        public static final int toolbar = nl.brisabex.android.R.id.toolbar;
    }

    public static final class Layout2 {
        public static final int outer_frame = nl.brisabex.android.R.layout.outer_frame;
    }
}
