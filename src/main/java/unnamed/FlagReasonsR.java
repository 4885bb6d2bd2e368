package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class FlagReasonsR {

    private FlagReasonsR() {
    }

    public static final class id {
        public static final int reasonsList = nl.brisabex.android.R.id.reasonsList;
        public static final int title = nl.brisabex.android.R.id.title;
    }

    public static final class layout {
        public static final int section_flag_reasons = nl.brisabex.android.R.layout.section_flag_reasons;
    }
}
