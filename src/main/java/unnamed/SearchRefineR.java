package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class SearchRefineR {

    private SearchRefineR() {
    }

    public static final class string {
        public static final int maxValueTitleSuffix = nl.brisabex.android.R.string.maxValueTitleSuffix;
        public static final int minValueTitleSuffix = nl.brisabex.android.R.string.minValueTitleSuffix;
        public static final int rangeFrom = nl.brisabex.android.R.string.rangeFrom;
        public static final int rangeTo = nl.brisabex.android.R.string.rangeTo;
        public static final int refineLeasePriceSuffix = nl.brisabex.android.R.string.refineLeasePriceSuffix;
    }
}
