/*
 * Extends AppInfoProviders with a single feature check. The six providers pass unchanged to the
 * base constructor. The notification center survey counts as supported exactly when the tenant
 * info provider reports isMp.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.core.config.RemoteValuesProvider;
import unnamed.LuckyNumberSource;

@StabilityInferred(parameters = 1)
public final class NotificationCenterSurveyState extends AppInfoProviders {
    public static final int $stable = 0;

    public NotificationCenterSurveyState(
            @NonNull FeatureToggles remoteFlagsProvider,
            @NonNull TenantInfo tenantInfoProvider,
            @NonNull RemoteValuesProvider remoteValuesProvider,
            @NonNull FeatureFlagProvider experimentValuesProvider,
            @NonNull LuckyNumberSource luckyNumberProvider,
            @NonNull CurrentUserIdProvider currentUserIdProvider
    ) {
        super(
                remoteFlagsProvider,
                tenantInfoProvider,
                remoteValuesProvider,
                experimentValuesProvider,
                luckyNumberProvider,
                currentUserIdProvider
        );
    }

    /**
     * The tenant provider is asked again on every call, so the answer follows whatever that
     * provider reports at the time, not a value captured at construction.
     */
    public final boolean getSupportsNotificationCenterSurvey() {
        return getTenantInfoProvider().isMp();
    }
}
