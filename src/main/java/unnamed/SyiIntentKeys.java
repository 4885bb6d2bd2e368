/*
 * Holds string constants for intent extras, under a private constructor with one shared INSTANCE.
 * Each key except SOURCE_MY_ADS begins with the same dotted prefix, which keeps the extras
 * distinct from other keys in the same intent.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class SyiIntentKeys {
    @NonNull
    public static final String DRAFT_ID = "horizon.syi.draft.id";
    @NonNull
    public static final String IM_DATA = "horizon.imsyi.data";
    /**
     * The only instance, since the constructor is private.
     */
    @NonNull
    public static final SyiIntentKeys INSTANCE = new SyiIntentKeys();
    @NonNull
    public static final String IS_BOOK = "horizon.syi.is.book";
    @NonNull
    public static final String IS_UNRESERVE_FLOW = "horizon.syi.unreserve";
    @NonNull
    public static final String L1_ID = "horizon.syi.l1id";
    @NonNull
    public static final String L2_ID = "horizon.syi.l2id";
    @NonNull
    public static final String OPEN_ATTRIBUTES = "horizon.syi.open.attributes";
    @NonNull
    public static final String ORIGINAL_AD_STATUS = "horizon.syi.orig.ad.status";
    @NonNull
    public static final String ORIGINAL_AD_URN = "horizon.syi.orig.ad.urn";
    @NonNull
    public static final String PRODUCT_INFO = "horizon.syi.product.info";
    @NonNull
    public static final String RESTORE_LAST_SYI = "horizon.syi.restore.last";
    @NonNull
    public static final String SOURCE = "horizon.syi.source";
    /**
     * Unlike the other constants it has no dotted prefix.
     */
    @NonNull
    public static final String SOURCE_MY_ADS = "MyAds";

    private SyiIntentKeys() {
    }
}
