package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class CoreUiResources {

    private CoreUiResources() {
    }

    public static final class Drawable2 {
        public static final int loading_onwhite = nl.brisabex.android.R.drawable.loading_onwhite;
    }
}
