/*
 * Holds six providers that are handed in once at construction and exposes them through final
 * getters, so callers reach flags, remote values, experiments, tenant data, the lucky number and
 * the user id through one object. Four getters return the stored provider object itself.
 * getLuckyNumber and getUserId call into their source on each invocation and cache nothing.
 */
package unnamed;

import com.evtetec.android.core.config.RemoteValuesProvider;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AppInfoProviders {

    @NonNull
    private final FeatureFlagProvider experimentValuesProvider;
    @NonNull
    private final LuckyNumberSource luckyNumberProvider;
    @NonNull
    private final FeatureToggles remoteFlagsProvider;
    @NonNull
    private final RemoteValuesProvider remoteValuesProvider;
    @NonNull
    private final TenantInfo tenantInfoProvider;
    @NonNull
    private final CurrentUserIdProvider currentUserIdProvider;


    /**
     * Parameter order differs from field order, so positional callers must pass flags, tenant,
     * remote values, experiments, lucky number source and then the user id provider, in that
     * order.
     */
    public AppInfoProviders(@NonNull final FeatureToggles remoteFlagsProvider,
                            @NonNull final TenantInfo tenantInfoProvider,
                            @NonNull final RemoteValuesProvider remoteValuesProvider,
                            @NonNull final FeatureFlagProvider experimentValuesProvider,
                            @NonNull final LuckyNumberSource luckyNumberProvider,
                            @NonNull final CurrentUserIdProvider currentUserIdProvider) {
        this.remoteFlagsProvider = remoteFlagsProvider;
        this.tenantInfoProvider = tenantInfoProvider;
        this.remoteValuesProvider = remoteValuesProvider;
        this.experimentValuesProvider = experimentValuesProvider;
        this.luckyNumberProvider = luckyNumberProvider;
        this.currentUserIdProvider = currentUserIdProvider;
    }

    @NonNull
    public final FeatureFlagProvider getExperimentValuesProvider() {
        return experimentValuesProvider;
    }

    @NonNull
    public final java.lang.String getLuckyNumber() {
        // Asks the source afresh on each call and turns whatever it returns into text with
        // String.valueOf.
        return String.valueOf(luckyNumberProvider.getLuckyNumber());
    }

    @NonNull
    public final FeatureToggles getRemoteFlagsProvider() {
        return remoteFlagsProvider;
    }

    @NonNull
    public final RemoteValuesProvider getRemoteValuesProvider() {
        return remoteValuesProvider;
    }

    @NonNull
    public final TenantInfo getTenantInfoProvider() {
        return tenantInfoProvider;
    }

    @Nullable
    public final java.lang.String getUserId() {
        // Passes the provider's current answer straight through, and the annotation allows it to
        // be null.
        return currentUserIdProvider.getCurrentUserId();
    }
}
