package unnamed;

public interface InstallIdsProvider {
  /** A value holder for the Crashlytics Installation ID and optional Firebase Installations
   * installation data. */
  @AutoValue
  abstract class InstallIds {

    @Nullable2
    public abstract String getFirebaseInstallationId();

    @Nullable2
    public abstract String getFirebaseAuthenticationToken();

    @NonNull2
    public abstract String getCrashlyticsInstallId();

    /**
     * Both Firebase fields are read from fisInstallationInfo, so it must be non-null.
     */
    public static InstallIds create(
        String crashlyticsInstallId, installationInfo fisInstallationInfo) {
      return new po0(
          crashlyticsInstallId,
          fisInstallationInfo.getFid(),
          fisInstallationInfo.getAuthToken());
    }

    /**
     * Only the Crashlytics id is set; both Firebase fields stay null.
     */
    public static InstallIds createWithoutFid(String crashlyticsInstallId) {
      return new po0(crashlyticsInstallId, /* firebaseInstallationId= */ null, /* firebaseAuthToken= */ null);
    }
  }

  InstallIds getInstallIds();
}
