package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class OdiResources {

    private OdiResources() {
    }

    public static final class StringIds {
        public static final int odiFormSuccessMessageOptedIn = nl.brisabex.android.R.string.odiFormSuccessMessageOptedIn;
        public static final int odiFormSuccessMessageOptedOut = nl.brisabex.android.R.string.odiFormSuccessMessageOptedOut;
    }
}
