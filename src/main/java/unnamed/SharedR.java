package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class SharedR {

    private SharedR() {
    }

    public static final class integer {
        public static final int staggered_column_count = nl.brisabex.android.R.integer.staggered_column_count;
    }
}
