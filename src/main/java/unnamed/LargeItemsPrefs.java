/*
 * Records in settings preferences which ids have closed the large-items banner and which current
 * users have seen the step-2 modal. It also answers whether each should still show. Each setter
 * reads the stored string set, adds one id and writes the result back under the same key. Each
 * query reads that set and returns true while the id is absent, treating a null set as empty.
 */
package unnamed;

import com.evtetec.android.core.base.settings.HzSettings;
import com.evtetec.android.core.base.settings.HzUserSettings;

import java.util.LinkedHashSet;
import java.util.Set;

import nl.brisabex.android.chat.MessageFeatureFlags;
import nl.brisabex.android.datamodel.newapi.Ad;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class LargeItemsPrefs {
    public static final int $stable = 8;

    @NotNull
    private final MessageFeatureFlags moduleConfig;

    @NotNull
    private final HzSettings hzSettings;

    @NotNull
    private final HzUserSettings hzUserSettings;

    /**
     * Holds current user ids added by setStep2ModalShown; read by shouldShowStep2Modal.
     */
    @NotNull
    public static final String KEY_LARGE_ITEMS_MODAL = "large_items_modal";

    /**
     * Holds ids written by setLargeItemsBannerClosed; shouldShowStep2Banner looks up an ad's
     * itemId in it.
     */
    @NotNull
    public static final String KEY_LARGE_ITEMS_BANNER = "large_items_banner";

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Each dependency is null-checked before assignment, failing with the parameter's name.
     */
    public LargeItemsPrefs(@NotNull MessageFeatureFlags moduleConfig, @NotNull HzSettings hzSettings, @NotNull HzUserSettings hzUserSettings) {
        Intrinsics.checkNotNullParameter(moduleConfig, "moduleConfig");
        Intrinsics.checkNotNullParameter(hzSettings, "hzSettings");
        Intrinsics.checkNotNullParameter(hzUserSettings, "hzUserSettings");
        this.moduleConfig = moduleConfig;
        this.hzSettings = hzSettings;
        this.hzUserSettings = hzUserSettings;
    }

    public final void setLargeItemsBannerClosed(@NotNull String adId) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        Set<String> stringSet = this.hzSettings.settingsPrefs().getStringSet(KEY_LARGE_ITEMS_BANNER, new LinkedHashSet());
        if (stringSet == null) {
            stringSet = SetsKt.emptySet();
        }
        this.hzSettings.settingsPrefs().edit().putStringSet(KEY_LARGE_ITEMS_BANNER, SetsKt.plus((Set<? extends String>) stringSet, adId)).apply();
    }

    public final void setStep2ModalShown() {
        Set<String> stringSet = this.hzSettings.settingsPrefs().getStringSet(KEY_LARGE_ITEMS_MODAL, new LinkedHashSet());
        if (stringSet == null) {
            stringSet = SetsKt.emptySet();
        }
        // The id comes from hzUserSettings at call time, so the modal is recorded for whichever
        // user is current.
        this.hzSettings.settingsPrefs().edit().putStringSet(KEY_LARGE_ITEMS_MODAL, SetsKt.plus((Set<? extends String>) stringSet, this.hzUserSettings.getCurrentUserId())).apply();
    }

    /**
     * A null ad returns false, so no banner shows; with nothing stored yet, any non-null ad
     * returns true.
     */
    public final boolean shouldShowStep2Banner(@Nullable Ad ad) {
        if (ad == null) {
            return false;
        }
        Set<String> stringSet = this.hzSettings.settingsPrefs().getStringSet(KEY_LARGE_ITEMS_BANNER, new LinkedHashSet());
        if (stringSet == null) {
            stringSet = SetsKt.emptySet();
        }
        return !stringSet.contains(ad.itemId);
    }

    /**
     * Keyed by the current user id, so after setStep2ModalShown this returns false for that user
     * only, while another user id still gets true.
     */
    public final boolean shouldShowStep2Modal() {
        Set<String> stringSet = this.hzSettings.settingsPrefs().getStringSet(KEY_LARGE_ITEMS_MODAL, new LinkedHashSet());
        if (stringSet == null) {
            stringSet = SetsKt.emptySet();
        }
        return !stringSet.contains(this.hzUserSettings.getCurrentUserId());
    }
}
