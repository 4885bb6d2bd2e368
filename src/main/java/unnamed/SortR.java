package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class SortR {

    private SortR() {
    }

    public static final class id {
        public static final int categoryLabelL1 = nl.brisabex.android.R.id.categoryLabelL1;
        public static final int categoryLabelL2 = nl.brisabex.android.R.id.categoryLabelL2;
    }

    public static final class layout {
        public static final int sort_category_header = nl.brisabex.android.R.layout.sort_category_header;
    }
}
