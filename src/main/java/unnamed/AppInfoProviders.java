package unnamed;

/**
 * Holds app-wide providers. Every getter returns the instance given at construction, except the
 * two that ask their provider on each call.
 */
public abstract class AppInfoProviders {

    @NonNullValue
    private final FeatureFlagProvider experimentValuesProvider;
    @NonNullValue
    private final LuckyNumberProvider2 luckyNumberProvider;
    @NonNullValue
    private final FeatureToggles remoteFlagsProvider;
    @NonNullValue
    private final RemoteValuesProvider remoteValuesProvider;
    @NonNullValue
    private final TenantInfo tenantInfoProvider;
    @NonNullValue
    private final CurrentUserIdProvider currentUserIdProvider;


    /**
     * Parameter order differs from field order: remote flags, tenant, remote values, experiment
     * values, lucky number, user id. Same-typed mistakes compile, so keep call sites aligned.
     */
    public AppInfoProviders(@NonNullValue final FeatureToggles remoteFlagsProvider,
                            @NonNullValue final TenantInfo tenantInfoProvider,
                            @NonNullValue final RemoteValuesProvider remoteValuesProvider,
                            @NonNullValue final FeatureFlagProvider experimentValuesProvider,
                            @NonNullValue final LuckyNumberProvider2 luckyNumberProvider,
                            @NonNullValue final CurrentUserIdProvider currentUserIdProvider) {
        this.remoteFlagsProvider = remoteFlagsProvider;
        this.tenantInfoProvider = tenantInfoProvider;
        this.remoteValuesProvider = remoteValuesProvider;
        this.experimentValuesProvider = experimentValuesProvider;
        this.luckyNumberProvider = luckyNumberProvider;
        this.currentUserIdProvider = currentUserIdProvider;
    }

    @NonNullValue
    public final FeatureFlagProvider getExperimentValuesProvider() {
        return experimentValuesProvider;
    }

    @NonNullValue
    public final java.lang.String getLuckyNumber() {
        // The number is read on every call and turned into decimal text, so 7 becomes "7".
        return String.valueOf(luckyNumberProvider.getLuckyNumber());
    }

    @NonNullValue
    public final FeatureToggles getRemoteFlagsProvider() {
        return remoteFlagsProvider;
    }

    @NonNullValue
    public final RemoteValuesProvider getRemoteValuesProvider() {
        return remoteValuesProvider;
    }

    @NonNullValue
    public final TenantInfo getTenantInfoProvider() {
        return tenantInfoProvider;
    }

    /**
     * May return null, because the provider's result is passed through unchanged.
     */
    @NullableValue
    public final java.lang.String getUserId() {
        return currentUserIdProvider.getCurrentUserId();
    }
}
