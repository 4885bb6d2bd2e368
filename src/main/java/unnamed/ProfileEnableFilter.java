package unnamed;

public final class ProfileEnableFilter implements Filter2 {

    @TestOnly
    public RemoteConfig2 profile;
    public String reason = "";

    @Override
    public final String getReason() {
        return reason;
    }

    @Override
    public final boolean isApplicable() {
        return true;
    }

    /**
     * Requires profile to be set first. The reason is written only on failure and is never reset
     * by a later success.
     */
    @Override
    public final boolean isProfileEnabled() {
        boolean enabled = profile.enabled;
        if (!enabled) reason = "Profile not enabled";
        return enabled;
    }

    @Override
    public final String getName() {
        return "EnableFilter";
    }
}
