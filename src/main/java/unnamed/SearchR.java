package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class SearchR {

    private SearchR() {
    }

    public static final class id {
        public static final int btnApply = nl.brisabex.android.R.id.btnApply;
        public static final int divider = nl.brisabex.android.R.id.divider;
        public static final int groupButton = nl.brisabex.android.R.id.groupButton;
        public static final int kiuwDisclaimer = nl.brisabex.android.R.id.kiuwDisclaimer;
        public static final int map = nl.brisabex.android.R.id.map;
        public static final int recyclerView = nl.brisabex.android.R.id.recyclerView;
    }

    public static final class layout {
        public static final int fragment_search_refine_multiple_selection = nl.brisabex.android.R.layout.fragment_search_refine_multiple_selection;
        public static final int search_refine_item_single_selection_layout = nl.brisabex.android.R.layout.search_refine_item_single_selection_layout;
    }

    public static final class raw {
        public static final int style_json = nl.brisabex.android.R.raw.style_json;
    }

    public static final class string {
        public static final int refinePricePerMonth = nl.brisabex.android.R.string.refinePricePerMonth;
    }
}
