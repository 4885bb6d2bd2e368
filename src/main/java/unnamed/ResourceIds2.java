package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class ResourceIds2 {

    private ResourceIds2() {
    }

    public static final class Attr {
        public static final int colorPrimary = nl.brisabex.android.R.attr.colorPrimary;
    }

    public static final class LayoutId {
        public static final int country_view = nl.brisabex.android.R.layout.country_view;
        public static final int simple_text_item_view = nl.brisabex.android.R.layout.simple_text_item_view;
        public static final int spinner_list_with_image = nl.brisabex.android.R.layout.spinner_list_with_image;
    }

    public static final class ViewId {
        public static final int imageView_logo = nl.brisabex.android.R.id.imageView_logo;
        public static final int textView_country = nl.brisabex.android.R.id.textView_country;
        public static final int textView_flag = nl.brisabex.android.R.id.textView_flag;
        public static final int textView_title = nl.brisabex.android.R.id.textView_title;
    }
}
