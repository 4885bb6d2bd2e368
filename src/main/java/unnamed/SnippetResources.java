package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class SnippetResources {

    private SnippetResources() {
    }

    public static final class id {
        public static final int extraImage2 = nl.brisabex.android.R.id.extraImage2;
    }
}
