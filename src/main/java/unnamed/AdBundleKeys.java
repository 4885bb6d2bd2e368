/*
 * String keys for values passed in ad-related bundles, plus one shared INSTANCE built through the
 * private constructor.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * Holds keys used in ad-related bundles
 */
public final class AdBundleKeys {
    @NonNull
    public static final AdBundleKeys INSTANCE          = new AdBundleKeys();

    @NonNull
    public final static String PARTIAL_AD_ID_KEY            = "partialAdId";
    @NonNull
    public final static String CATEGORY_ID_DATA             = "categoryIdData";
    @NonNull
    public final static String CATEGORY_ID                  = "categoryId";
    @NonNull
    public final static String SHOULD_USER_BE_LOGGED_IN_KEY = "shouldUserBeLoggedIn";

    @NonNull
    public static final String EXTRA_SELECTED_CATEGORY_ID = "selected";

    @NonNull
    public static final String EXTRA_SUGGESTED_CATEGORY_IDS = "suggestions";

    /**
     * Private, so INSTANCE is the only object of this class; everything else is reached through
     * the static constants.
     */
    private AdBundleKeys() {

    }

}
