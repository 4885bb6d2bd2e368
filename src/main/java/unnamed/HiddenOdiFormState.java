/*
 * Builds on AppInfoProviders with six providers and adds one derived flag about hiding the ODI
 * form. The constructor forwards every provider to the superclass and then runs a Kotlin null
 * check on each one, so a null argument fails with the parameter's name. The flag reads nothing
 * but the tenant info provider.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.config.RemoteValuesProvider;

public final class HiddenOdiFormState extends AppInfoProviders {
    public HiddenOdiFormState(@NotNull FeatureToggles remoteFlagsProvider, @NotNull TenantInfo tenantInfoProvider, @NotNull RemoteValuesProvider remoteValuesProvider, @NotNull FeatureFlagProvider experimentValuesProvider, @NotNull LuckyNumberSource luckyNumberProvider, @NotNull CurrentUserIdProvider currentUserIdProvider) {
        super(remoteFlagsProvider, tenantInfoProvider, remoteValuesProvider, experimentValuesProvider, luckyNumberProvider, currentUserIdProvider);
        // These checks run only after the super call, so the superclass constructor receives the
        // arguments before any null is rejected.
        Intrinsics.checkNotNullParameter(remoteFlagsProvider, "remoteFlagsProvider");
        Intrinsics.checkNotNullParameter(tenantInfoProvider, "tenantInfoProvider");
        Intrinsics.checkNotNullParameter(remoteValuesProvider, "remoteValuesProvider");
        Intrinsics.checkNotNullParameter(experimentValuesProvider, "experimentValuesProvider");
        Intrinsics.checkNotNullParameter(luckyNumberProvider, "luckyNumberProvider");
        Intrinsics.checkNotNullParameter(currentUserIdProvider, "currentUserIdProvider");
    }

    /**
     * True exactly when the tenant info provider's isMp returns true. No remote flag, experiment
     * or user value is consulted.
     */
    public final boolean getRequiresOdiFormToBeHidden() {
        return getTenantInfoProvider().isMp();
    }
}
