/*
 * Singleton factory for the intent that opens the VipPager, carrying the ad index, the search
 * session id and an optional transition image URL under public extra keys.
 */
package unnamed;

import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.navigation.HzActionIntent;

public final class VipPagerIntents {

    @NotNull
    public static final VipPagerIntents INSTANCE = new VipPagerIntents();

    @NotNull
    public static final String EXTRA_TRANSITION_ENTER_IMAGE_URL = "enterImageUrl";

    @NotNull
    public static final String EXTRA_SEARCH_SESSION_ID = "searchSessionId";

    @NotNull
    public static final String EXTRA_AD_INDEX = "adIndex";

    @NotNull
    private static final String ACTION = "horizon.action.vip.pager.open";

    private VipPagerIntents() {
    }

    @NotNull
    public final HzActionIntent getIntentForVipPager(int adIndex, int searchSessionId, @Nullable String enterImageUrl) {
        HzActionIntent intent = new HzActionIntent(ACTION);
        intent.putExtra(EXTRA_AD_INDEX, adIndex);
        intent.putExtra(EXTRA_SEARCH_SESSION_ID, searchSessionId);
        // The image URL extra is added only when non-null, so a receiver can test for the key;
        // adIndex 3 and session 7 with a null URL give an intent holding just two extras.
        if (enterImageUrl != null) {
            intent.putExtra(EXTRA_TRANSITION_ENTER_IMAGE_URL, enterImageUrl);
        }
        return intent;
    }
}
