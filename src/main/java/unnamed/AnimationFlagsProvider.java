/*
 * Exposes one display decision, whether the About screen shows an animation, on top of a shared
 * provider base that receives all six collaborators unchanged. The answer comes only from the
 * tenant info provider; the remote, experiment, lucky-number and user-id sources are not consulted
 * here.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import com.evtetec.android.core.config.RemoteValuesProvider;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class AnimationFlagsProvider extends AppInfoProviders {
    public static final int $stable = 0;

    public AnimationFlagsProvider(@NonNull FeatureToggles remoteFlagsProvider, @NonNull TenantInfo tenantInfoProvider, @NonNull RemoteValuesProvider remoteValuesProvider, @NonNull FeatureFlagProvider experimentValuesProvider, @NonNull LuckyNumberSource luckyNumberProvider, @NonNull CurrentUserIdProvider currentUserIdProvider) {
        super(remoteFlagsProvider, tenantInfoProvider, remoteValuesProvider, experimentValuesProvider, luckyNumberProvider, currentUserIdProvider);
        // These null checks run after super(...), so the base constructor has already received the
        // arguments; a null still fails here, with the parameter's name in the exception.
        Intrinsics.checkNotNullParameter(remoteFlagsProvider, "remoteFlagsProvider");
        Intrinsics.checkNotNullParameter(tenantInfoProvider, "tenantInfoProvider");
        Intrinsics.checkNotNullParameter(remoteValuesProvider, "remoteValuesProvider");
        Intrinsics.checkNotNullParameter(experimentValuesProvider, "experimentValuesProvider");
        Intrinsics.checkNotNullParameter(luckyNumberProvider, "luckyNumberProvider");
        Intrinsics.checkNotNullParameter(currentUserIdProvider, "currentUserIdProvider");
    }

    /**
     * Delegates to isMp() on every call, and this class stores no result of its own.
     */
    public final boolean getShouldShowAnimationInAboutScreen() {
        return getTenantInfoProvider().isMp();
    }
}
