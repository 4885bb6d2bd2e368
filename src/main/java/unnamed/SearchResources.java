package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class SearchResources {

    private SearchResources() {
    }

    public static final class Layout {
        public static final int recent_search_list_item = nl.brisabex.android.R.layout.recent_search_list_item;
    }

    public static final class StringIds {
        public static final int searchConstructionYearFrom = nl.brisabex.android.R.string.searchConstructionYearFrom;
    }

    public static final class id {
        public static final int nativeAdClickOutText = nl.brisabex.android.R.id.nativeAdClickOutText;
        public static final int nativeAdDescription = nl.brisabex.android.R.id.nativeAdDescription;
        public static final int nativeAdImageView = nl.brisabex.android.R.id.nativeAdImageView;
        public static final int sponsoredByTitle = nl.brisabex.android.R.id.sponsoredByTitle;
    }

    public static final class layout {
        public static final int search_native_ad_in_gridview = nl.brisabex.android.R.layout.search_native_ad_in_gridview;
    }
}
