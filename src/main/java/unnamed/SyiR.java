package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class SyiR {

    private SyiR() {
    }

    public static final class id {
        public static final int imagePager = nl.brisabex.android.R.id.imagePager;
        public static final int transition_preview_image = nl.brisabex.android.R.id.transition_preview_image;
    }

    public static final class layout {
        public static final int syi_multi_attribute_input = nl.brisabex.android.R.layout.syi_multi_attribute_input;
    }
}
