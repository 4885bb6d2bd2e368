/*
 * String keys for Intent extras, kept as constants alongside a singleton INSTANCE and a private
 * constructor.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class IntentExtraKeys {
    /**
     * Sender and receiver must use the identical string. These are compile-time constants, so
     * other classes inline the value, and changing one requires recompiling every class that uses
     * it.
     */
    @NonNull
    public final static String AD_ID = "horizon.ad.id";
    @NonNull
    public final static String AD_TITLE = "horizon.ad.title";
    @NonNull
    public final static String CONVERSATION_ID = "horizon.conversation.id";
    @NonNull
    public final static IntentExtraKeys INSTANCE = new IntentExtraKeys();
    @NonNull
    public final static String OTHER_USER_ID = "horizon.other.user.id";
    @NonNull
    public final static String IMAGE_URL = "horizon.image.url";
    @NonNull
    public final static String USER_ID = "userId";
    @NonNull
    public static final String EXTRA_REVIEW_BIDDERS = "extra_review_bidders";
    @NonNull
    public final static String REVIEW_DIRECTION = "horizon.review.direction";
    @NonNull
    public final static String USER_NAME = "userName";
    @NonNull
    public final static String OTHER_USER_NAME = "horizon.other.user.name";
    private IntentExtraKeys() {
    }
}
