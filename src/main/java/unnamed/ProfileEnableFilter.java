/*
 * Study intercept that passes only when its profile's enabled flag is set, and stores a reason
 * when it fails. It always requests that the cookie be saved.
 */
package unnamed;

public final class ProfileEnableFilter implements StudyIntercept {

    @TestOnly
    public RemoteConfig2 profile;
    public String reason = "";

    @Override
    public final String getErrorMessage() {
        return reason;
    }

    @Override
    public final boolean shouldSaveCookie() {
        return true;
    }

    @Override
    public final boolean isValid() {
        // profile must be assigned before this call, and a reason stored earlier stays after a
        // later passing check.
        boolean enabled = profile.enabled;
        if (!enabled) reason = "Profile not enabled";
        return enabled;
    }

    @Override
    public final String getName() {
        return "EnableFilter";
    }
}
