package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class LoadingResources {

    private LoadingResources() {
    }

    public static final class LoadingLayoutIds {
        public static final int loadingDotsLayout = nl.brisabex.android.R.id.loadingDotsLayout;
    }
}
