/*
 * Returns a fresh, unconfigured CustomAudience.Builder on every call.
 */
package unnamed;

import android.adservices.customaudience.CustomAudience;

public final class CustomAudienceFactory {
    public static CustomAudience.Builder newCustomAudienceBuilder() {
        return new CustomAudience.Builder();
    }
}
