/*
 * Records which ads have had their car inspection banner dismissed, as a string set of ad ids in
 * the settings preferences under the "car_inspection_banner" key. dismissCarInspectionBanner adds
 * an id to that set and shouldShowCarInspectionBanner checks for it, so a dismissed ad keeps its
 * banner hidden for as long as the preference holds the id.
 */
package unnamed;

import com.evtetec.android.core.base.settings.HzSettings;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
@SourceDebugExtension({"SMAP\nCarInspectionServiceBannerSetting.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CarInspectionServiceBannerSetting.kt\nnl/brisabex/android/chat/banners/cars/CarInspectionServiceBannerSetting\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,26:1\n1#2:27\n*E\n"})
public final class CarInspectionBannerStore {
    public static final int $stable = 8;

    @NotNull
    private final HzSettings hzSettings;

    @NotNull
    private static final String KEY_CAR_INSPECTION_BANNER = "car_inspection_banner";

    @NotNull
    public static final Companion Companion = new Companion(null);

    public CarInspectionBannerStore(@NotNull HzSettings hzSettings) {
        Intrinsics.checkNotNullParameter(hzSettings, "hzSettings");
        this.hzSettings = hzSettings;
    }

    public final void dismissCarInspectionBanner(@NotNull String adId) {
        Set set;
        Intrinsics.checkNotNullParameter(adId, "adId");
        // Starts from a new set holding the id and copies the stored ids into it, so the set
        // returned by getStringSet is never changed in place. With {"a1"} stored, dismissing "b2"
        // writes {"b2", "a1"}. Dismissing an id a second time leaves the contents unchanged.
        set = SetsKt.mutableSetOf(adId);
        Set set2 = this.hzSettings.settingsPrefs().getStringSet("car_inspection_banner", new LinkedHashSet());
        if (set2 != null) {
            set.addAll(set2);
        }
        // apply queues the write and returns without reporting whether it succeeded.
        this.hzSettings.settingsPrefs().edit().putStringSet("car_inspection_banner", set).apply();
    }

    public final boolean shouldShowCarInspectionBanner(@NotNull String adId) {
        Set set;
        Intrinsics.checkNotNullParameter(adId, "adId");
        set = this.hzSettings.settingsPrefs().getStringSet("car_inspection_banner", new LinkedHashSet());
        // A null set counts as empty, so every ad then shows the banner.
        if (set == null) {
            set = SetsKt.emptySet();
        }
        return !set.contains(adId);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
