/*
 * Re-exposes view and layout ids from the app's generated R class as static int constants in two
 * nested holders: ThemeAdIds for R.id and ThemeAdLayouts for R.layout. There is no logic or state,
 * and the private constructor leaves the fields as the only way in.
 */
package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class ThemeAdResources {

    private ThemeAdResources() {
    }

    public static final class ThemeAdIds {
        public static final int appBarLayout = nl.brisabex.android.R.id.appBarLayout;
        public static final int collapsingToolbar = nl.brisabex.android.R.id.collapsingToolbar;
        public static final int gotoSearchIndicator = nl.brisabex.android.R.id.gotoSearchIndicator;
        public static final int nativeAdAdvertiser = nl.brisabex.android.R.id.nativeAdAdvertiser;
        public static final int nativeAdClickOutIndicator = nl.brisabex.android.R.id.nativeAdClickOutIndicator;
        public static final int nativeAdDescription = nl.brisabex.android.R.id.nativeAdDescription;
        public static final int nativeAdImageView = nl.brisabex.android.R.id.nativeAdImageView;
        /**
         * Reads the same R field as ShippingResources.ViewIds.progressBar, so both constants hold
         * one id.
         */
        public static final int progressBar = nl.brisabex.android.R.id.progressBar;
        public static final int themeGroupDescription = nl.brisabex.android.R.id.themeGroupDescription;
        public static final int themeGroupImageView = nl.brisabex.android.R.id.themeGroupImageView;
        public static final int themeGroupTitle = nl.brisabex.android.R.id.themeGroupTitle;
        public static final int themeHeaderImageView = nl.brisabex.android.R.id.themeHeaderImageView;
        public static final int themeLandingRecyclerView = nl.brisabex.android.R.id.themeLandingRecyclerView;
        /**
         * Equal to ToolbarResources.Id.toolbar and ToolbarResources.ViewIds.toolbar, which read
         * the same R field.
         */
        public static final int toolbar = nl.brisabex.android.R.id.toolbar;
    }

    /**
     * Three layout ids; removing or renaming a layout file makes its field here fail to compile.
     */
    public static final class ThemeAdLayouts {
        public static final int theme_landing_activity = nl.brisabex.android.R.layout.theme_landing_activity;
        public static final int theme_page_group = nl.brisabex.android.R.layout.theme_page_group;
        public static final int theme_page_native_ad = nl.brisabex.android.R.layout.theme_page_native_ad;
    }
}
