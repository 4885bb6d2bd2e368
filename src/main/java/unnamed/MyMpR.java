/*
 * Lists the view ids and two layouts used by the MyMp empty-state and favourite-and-bid list
 * resources, as fields copied from the app's R class. The lowercase id and layout holders keep R's
 * own nested names.
 */
package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class MyMpR {

    private MyMpR() {
    }

    public static final class id {
        public static final int categoryLabelL1 = nl.brisabex.android.R.id.categoryLabelL1;
        public static final int categoryLabelL2 = nl.brisabex.android.R.id.categoryLabelL2;
        public static final int groundDrawable = nl.brisabex.android.R.id.groundDrawable;
        /**
         * The noData ids also appear in MyMpVerticalR.id; both copies read the same R fields, so
         * they hold equal values and a view found by one is found by the other.
         */
        public static final int noDataActionButton = nl.brisabex.android.R.id.noDataActionButton;
        public static final int noDataIcon = nl.brisabex.android.R.id.noDataIcon;
        public static final int noDataLoadingDotsView = nl.brisabex.android.R.id.noDataLoadingDotsView;
        public static final int noDataSubtitle = nl.brisabex.android.R.id.noDataSubtitle;
        public static final int noDataTitle = nl.brisabex.android.R.id.noDataTitle;
        public static final int skyDrawable = nl.brisabex.android.R.id.skyDrawable;
        public static final int sunDrawable = nl.brisabex.android.R.id.sunDrawable;
    }

    public static final class layout {
        public static final int my_favorite_and_bid_list_item = nl.brisabex.android.R.layout.my_favorite_and_bid_list_item;
        public static final int my_mp_empty_state_with_bg = nl.brisabex.android.R.layout.my_mp_empty_state_with_bg;
    }
}
