package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class BpInfoResources {

    private BpInfoResources() {
    }

    public static final class Id {
        public static final int text_view = nl.brisabex.android.R.id.text_view;
    }

    public static final class Layout2 {
        public static final int bp_info_modal_link_item_widget = nl.brisabex.android.R.layout.bp_info_modal_link_item_widget;
    }
}
