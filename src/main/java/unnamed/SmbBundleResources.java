package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class SmbBundleResources {

    private SmbBundleResources() {
    }

    public static final class layout {
        public static final int smb_bundle_item_view = nl.brisabex.android.R.layout.smb_bundle_item_view;
    }
}
