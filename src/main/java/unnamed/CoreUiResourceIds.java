package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class CoreUiResourceIds {

    private CoreUiResourceIds() {
    }

    public static final class Id {
        public static final int progressBar = nl.brisabex.android.R.id.progressBar;
    }
}
