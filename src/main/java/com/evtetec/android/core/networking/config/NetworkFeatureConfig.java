/*
 * Feature configuration for networking that hands six providers to the AppInfoProviders base class
 * and then checks that none is null. Two gates read the remote flags provider from the base class.
 * Each is on by default and turns off only while its kill switch is set.
 */
package com.evtetec.android.core.networking.config;

import unnamed.AppInfoProviders;
import unnamed.CurrentUserIdProvider;
import unnamed.FeatureFlagProvider;
import unnamed.FeatureToggles;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LuckyNumberSource;
import androidx.annotation.NonNull;
import com.evtetec.android.core.config.RemoteValuesProvider;
import unnamed.TenantInfo;

public final class NetworkFeatureConfig extends AppInfoProviders {
    public NetworkFeatureConfig(@NonNull FeatureToggles remoteFlagsProvider, @NonNull TenantInfo tenantInfoProvider,
                                @NonNull RemoteValuesProvider remoteValuesProvider,
                                @NonNull FeatureFlagProvider experimentValuesProvider,
                                @NonNull LuckyNumberSource luckyNumberProvider,
                                @NonNull CurrentUserIdProvider currentUserIdProvider) {
        // Java requires the super call to come first, so the base class already holds the
        // arguments before the null checks below run.
        super(remoteFlagsProvider, tenantInfoProvider, remoteValuesProvider, experimentValuesProvider,
                luckyNumberProvider, currentUserIdProvider);
        // Each check fails with the named parameter when its argument is null, so a null provider
        // stops construction instead of surfacing later inside a gate.
        Intrinsics.checkNotNullParameter(remoteFlagsProvider, "remoteFlagsProvider");
        Intrinsics.checkNotNullParameter(tenantInfoProvider, "tenantInfoProvider");
        Intrinsics.checkNotNullParameter(remoteValuesProvider, "remoteValuesProvider");
        Intrinsics.checkNotNullParameter(experimentValuesProvider, "experimentValuesProvider");
        Intrinsics.checkNotNullParameter(luckyNumberProvider, "luckyNumberProvider");
        Intrinsics.checkNotNullParameter(currentUserIdProvider, "currentUserIdProvider");
    }

    public final boolean isObmelinEnabled() {
        // Returns true unless the remote flags report OBMELIN_KILL_SWITCH as set, so a missing or
        // unset switch leaves the feature on.
        return !getRemoteFlagsProvider().isKillSwitchSet(FeatureSwitches.OBMELIN_KILL_SWITCH);
    }

    /**
     * Same rule as isObmelinEnabled: off only while its kill switch is set.
     */
    public final boolean isDalsaLioEnabled() {
        return !getRemoteFlagsProvider().isKillSwitchSet(FeatureSwitches.DALSALIO_KILL_SWITCH);
    }
}
