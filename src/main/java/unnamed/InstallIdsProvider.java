/*
 * Supplies a value holding a required Crashlytics install ID, plus an optional Firebase
 * installation ID and auth token. The two factories build that value either from an installation
 * info object or from the Crashlytics ID alone, which leaves both Firebase fields null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface InstallIdsProvider {
  /** A value holder for the Crashlytics Installation ID and optional Firebase Installations
   * installation data. */
  @AutoValue
  abstract class InstallIds {

    @Nullable
    public abstract String getFirebaseInstallationId();

    @Nullable
    public abstract String getFirebaseAuthenticationToken();

    @NonNull
    public abstract String getCrashlyticsInstallId();

    /**
     * Reads the fid and auth token from fisInstallationInfo, so passing a null fisInstallationInfo
     * throws NullPointerException.
     */
    public static InstallIds create(
        String crashlyticsInstallId, installationInfo fisInstallationInfo) {
      return new po0(
          crashlyticsInstallId,
          fisInstallationInfo.getFid(),
          fisInstallationInfo.getAuthToken());
    }

    public static InstallIds createWithoutFid(String crashlyticsInstallId) {
      return new po0(crashlyticsInstallId, /* firebaseInstallationId= */ null, /* firebaseAuthToken= */ null);
    }
  }

  InstallIds getInstallIds();
}
