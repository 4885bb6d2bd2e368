/*
 * Implements SessionApi by forwarding each call: discardSettings goes to SettingsPrefs, and a
 * token refresh goes to the merged API of the shared ApiProvider instance.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class SessionApiImpl implements SessionApi {
    public static final int $stable = 0;

    @Override
    public void discardSettings() {
        SettingsPrefs.discardUserSettings();
    }

    @Override
    public void synchronousRefreshAccessToken(@NonNull String userToken) {
        // A null token is rejected here, before it reaches the API.
        Intrinsics.checkNotNullParameter(userToken, "userToken");
        ApiProvider.Companion.getInstance().getMergedApi().synchronousRefreshAccessToken(userToken);
    }
}
