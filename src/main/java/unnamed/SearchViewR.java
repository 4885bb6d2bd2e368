package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class SearchViewR {

    private SearchViewR() {
    }

    public static final class id {
        public static final int edit_query = nl.brisabex.android.R.id.edit_query;
    }

    public static final class layout {
        public static final int searchview_dropdown_item = nl.brisabex.android.R.layout.searchview_dropdown_item;
    }
}
