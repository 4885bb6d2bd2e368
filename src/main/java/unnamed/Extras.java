package unnamed;

import androidx.annotation.NonNull;

/**
 * A namespace for extras, split by view with nested classes.
 */
public final class Extras {
    /**
     * Single instance of a stateless holder; the private constructor keeps it the only one.
     */
    @NonNull
    public static final Extras INSTANCE = new Extras();

    private Extras() {
        // This prevents instantiation of this class.
    }

    /**
     * Extras for KijkInUwWijk.
     */
    public static final class KijkExtras {
        @NonNull
        public static final KijkExtras INSTANCE = new KijkExtras();

        private KijkExtras() {
            // This prevents instantiation of this class.
        }

        /**
         * Senders and receivers must use the same key string; renaming it makes values written
         * under the old key unreadable.
         */
        @NonNull
        public static final String EXTRA_KIJK_IN_UW_WIJK = "KIUW";
    }

    /**
     * Extras for HomePage.
     */
    public static final class HomeExtras {
        /**
         * Home keys are short plain names, so each must stay distinct from other keys in the same
         * bundle.
         */
        @NonNull
        public static final HomeExtras INSTANCE = new HomeExtras();

        private HomeExtras() {
            // This prevents instantiation of this class.
        }

        /**
         * Whether the HomePage is kept in the back stack.
         */
        @NonNull
        public static final String KEEP_HP_IN_BACK_STACK = "keepHomePageInBackStack";

        /**
         * Whether the payment popup is shown.
         */
        @NonNull
        public static final String SHOW_PAYMENT_POPUP = "showPaymentPopup";

        /**
         * Whether the homepage was launched from the navigation drawer.
         */
        @NonNull
        public static final String EXTRA_LAUNCH_FROM_NAVIGATION_DRAWER = "launchFromNavigationDrawer";

        /**
         * Whether the homepage was launched from a deeplink.
         */
        @NonNull
        public static final String LAUNCH_FROM_DEEPLINK = "launchFromDeeplink";

        /**
         * The selected feed of the homepage.
         */
        @NonNull
        public static final String KEY_SELECTED_FEED_ID = "selectedFeedId-hp";
    }

    /**
     * Extras for search.
     */
    public static final class SearchExtras {
        /**
         * Unlike the home keys, search keys are package-qualified, which keeps them apart from
         * keys of other screens.
         */
        @NonNull
        public static final SearchExtras INSTANCE = new SearchExtras();

        private SearchExtras() {
            // This prevents instantiation of this class.
        }

        /**
         * The searchSessionId of the search.
         */
        @NonNull
        public static final String EXTRA_SEARCH_SESSION_ID = "com.evtetec.android.core.navigation.Extra.SearchSessionId";

        /**
         * An extra to remember which sort order was selected.
         */
        @NonNull
        public static final String EXTRA_SORT_ORDER_SELECTED = "com.evtetec.android.core.navigation.Extra.SortOrderSelected";
    }

}
