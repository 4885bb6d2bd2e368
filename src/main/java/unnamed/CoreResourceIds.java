package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class CoreResourceIds {

    private CoreResourceIds() {
    }

    public static final class Raw {
        public static final int style_json = nl.brisabex.android.R.raw.style_json;
    }

    public static final class StringIds {
        public static final int directLoginWithEmailWarning = nl.brisabex.android.R.string.directLoginWithEmailWarning;
        public static final int errorTryAgainLater = nl.brisabex.android.R.string.errorTryAgainLater;
    }

    public static final class StringResources {
        public static final int altLocale = nl.brisabex.android.R.string.altLocale;
        public static final int locale = nl.brisabex.android.R.string.locale;
    }
}
