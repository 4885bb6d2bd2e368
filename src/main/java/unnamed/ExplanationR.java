package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class ExplanationR {

    private ExplanationR() {
    }

    public static final class id {
        public static final int next = nl.brisabex.android.R.id.next;
        public static final int pager = nl.brisabex.android.R.id.pager;
        public static final int toolbar = nl.brisabex.android.R.id.toolbar;
    }

    public static final class layout {
        public static final int explanation_activity = nl.brisabex.android.R.layout.explanation_activity;
    }
}
