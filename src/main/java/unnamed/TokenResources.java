package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class TokenResources {

    private TokenResources() {
    }

    public static final class StringIds {
        public static final int appOpenedEventToken = nl.brisabex.android.R.string.appOpenedEventToken;
        public static final int appOpenedFirstTimeEventToken = nl.brisabex.android.R.string.appOpenedFirstTimeEventToken;
    }
}
