package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class StringIds {

    public static final int filters = nl.brisabex.android.R.string.filters;

    private StringIds() {
    }

    public static final class String {
        public static final int less = nl.brisabex.android.R.string.less;
        public static final int more = nl.brisabex.android.R.string.more;
    }
}
