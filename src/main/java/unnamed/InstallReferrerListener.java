/*
 * Forwards each received referrer URL, even null, unchanged to AppInstallReferrer's companion
 * setter.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class InstallReferrerListener implements InstallReferrerFetcher.Listener {
    @Override
    public void onReceiveReferrerUrl(@Nullable String referrerUrl) {
        AppInstallReferrer.Companion.setInstallReferrer(referrerUrl);
    }
}
