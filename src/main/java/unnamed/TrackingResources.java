/*
 * Gives tracking code the int ids of string resources through two nested holders, each field set
 * from the same-named entry of the app's R.string; callers pass these ids to a string lookup to
 * get the text.
 */
package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class TrackingResources {

    /**
     * Private, so the class serves only as a namespace for its holders.
     */
    private TrackingResources() {
    }

    public static final class StringIds {
        public static final int datadogApplicationId = nl.brisabex.android.R.string.datadogApplicationId;
        public static final int datadogToken = nl.brisabex.android.R.string.datadogToken;
    }

    /**
     * Each value is a resource id, not the token text: an int passed where text is expected
     * compiles but is wrong, so resolve it first.
     */
    public static final class Strings {
        public static final int AppDeeplinkEventToken = nl.brisabex.android.R.string.AppDeeplinkEventToken;
        public static final int R2SBidSuccessEventToken = nl.brisabex.android.R.string.R2SBidSuccessEventToken;
        public static final int R2SEmailSuccessEventToken = nl.brisabex.android.R.string.R2SEmailSuccessEventToken;
        public static final int R2SPhoneBeginEventToken = nl.brisabex.android.R.string.R2SPhoneBeginEventToken;
        public static final int adjustAppToken = nl.brisabex.android.R.string.adjustAppToken;
        public static final int transactionConfirmedEventToken = nl.brisabex.android.R.string.transactionConfirmedEventToken;
        public static final int viewListingEventToken = nl.brisabex.android.R.string.viewListingEventToken;
        public static final int viewProductEventToken = nl.brisabex.android.R.string.viewProductEventToken;
    }
}
