/*
 * Records in the settings preferences which conversations have had the first-time discount banner
 * closed, and reads a stored buyer id. Closing a banner adds the conversation id to a stored
 * string set. The banner check asks whether that id is absent from the same set. Both the closing
 * call and the banner check read the set under the same key, so the check only changes after a
 * close.
 */
package unnamed;

import com.evtetec.android.core.base.settings.HzSettings;
import nl.brisabex.android.features.placing.syi.syi.CategorySelectionHelper;

import java.util.LinkedHashSet;
import kotlin.collections.SetsKt;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Store used for storing first time discount values.
 */
@StabilityInferred(parameters = 0)
public final class FirstTimeDiscountStore {

    public static final int $stable = 8;

    @NonNull
    public static final Companion Companion = new Companion();

    /**
     * Preference key for the set of conversation ids whose banner was closed.
     */
    @NonNull
    public static final String KEY_FIRST_DISCOUNT_CONVERSATIONS = "first_time_discount_banner_shipping";

    /**
     * Preference key for the buyer id string read by getBuyerId.
     */
    @NonNull
    public static final String KEY_FIRST_DISCOUNT_BUYER = "first_time_discount_buyer";

    @NonNull
    private final HzSettings hzSettings;

    @NonNull
    private final CategorySelectionHelper categorySelectionHelper;

    public FirstTimeDiscountStore(@NonNull HzSettings hzSettings, @NonNull CategorySelectionHelper categorySelectionHelper) {
        Intrinsics.checkNotNullParameter(hzSettings, "hzSettings");
        Intrinsics.checkNotNullParameter(categorySelectionHelper, "categorySelectionHelper");
        this.hzSettings = hzSettings;
        this.categorySelectionHelper = categorySelectionHelper;
    }

    /**
     * Returns null when no buyer id has been stored under the key.
     */
    @Nullable
    public final String getBuyerId() {
        return hzSettings.settingsPrefs().getString(KEY_FIRST_DISCOUNT_BUYER, null);
    }

    public final void setFirstTimeDiscountBannerClosed(@NonNull String conversationId) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        // A missing key yields the empty default set; the null check covers a null result.
        Set<String> conversationSet = hzSettings.settingsPrefs().getStringSet(KEY_FIRST_DISCOUNT_CONVERSATIONS, new LinkedHashSet<>());
        if (conversationSet == null) {
            conversationSet = SetsKt.emptySet();
        }
        // SetsKt.plus builds a new set rather than mutating the one returned by getStringSet,
        // which Android preferences require to stay unmodified. Adding an id already present
        // leaves the stored contents unchanged.
        hzSettings.settingsPrefs().edit().putStringSet(KEY_FIRST_DISCOUNT_CONVERSATIONS,
                SetsKt.plus(conversationSet, conversationId)).apply();
    }

    public final boolean shouldShowFirstTimeDiscountBanner(@NonNull String conversationId) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");

        Set<String> conversationSet = hzSettings.settingsPrefs().getStringSet(KEY_FIRST_DISCOUNT_CONVERSATIONS, new LinkedHashSet<>());
        if (conversationSet == null) {
            conversationSet = SetsKt.emptySet();
        }

        // For example, after closing the banner for conversation "a", this returns false for "a"
        // and true for "b".
        return !conversationSet.contains(conversationId);
    }

    public static final class Companion {
        private Companion() {}
    }

}
