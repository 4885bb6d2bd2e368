package com.gemius.sdk.internal.config;

/**
 * Stand-in for the audience-measurement SDK's internal settings (the SDK's settings are vendored in
 * src/main/java, this class is not): the cookie helper's hit domain, which the audience settings
 * set with the collector host.
 */
public final class Config {

    private static final Config INSTANCE = new Config();

    private final CookieHelperConfig cookieHelperConfig = new CookieHelperConfig();

    private Config() {
    }

    public static Config get() {
        return INSTANCE;
    }

    public CookieHelperConfig getCookieHelperConfig() {
        return cookieHelperConfig;
    }

    public static final class CookieHelperConfig {

        private volatile String hitDomain;
        private volatile boolean hitDomainForced;

        public void setHitDomain(String hitDomain, boolean forced) {
            this.hitDomain = hitDomain;
            this.hitDomainForced = forced;
        }
    }
}
