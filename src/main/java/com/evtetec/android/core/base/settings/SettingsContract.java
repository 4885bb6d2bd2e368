/*
 * Declares the abstract settings surface for SSO tokens and network debug logging. It covers
 * reading, storing and removing an access and refresh token pair, a local IP address, a log-level
 * string and three logger toggles. It also holds key name constants for the logger and local IP
 * entries.
 */
package com.evtetec.android.core.base.settings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SettingsContract {

    @NonNull
    public static final String CHUCKER_LOGGER_ENABLED_KEY = "chuckerLoggerEnabled";
    @NonNull
    public static final String DEBUG_NETWORK_LOG_LEVEL_KEY = "debugNetworkLogLevel";
    @NonNull
    public static final String LOCAL_IP_ADDRESS_KEY = "localIpAddress";
    @NonNull
    public static final String PRETTY_LOGGER_ENABLED_KEY = "prettyLoggerEnabled";
    @NonNull
    public static final String PRETTY_LOGGER_TRUNCATE_KEY = "prettyLoggerTruncate";

    /**
     * Nullable: an implementation may report no signed-in token.
     */
    @Nullable
    public abstract String getCurrentSsoUserAT();

    @Nullable
    public abstract String getCurrentSsoRefreshToken();

    @Nullable
    public abstract String getLocalIpAddress();

    @NonNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Both tokens are written in one call and either may be null; they are read back through
     * getCurrentSsoUserAT and getCurrentSsoRefreshToken.
     */
    public abstract void setCurrentSsoUserAT(@Nullable String access, @Nullable String refresh);

    public abstract void removeCurrentSsoUserAT();

    /**
     * Must not return null, unlike the token and IP getters, so implementations need a fallback
     * level.
     */
    @NonNull
    public abstract String getNetworkLogLevel();

    public abstract boolean getChuckerNetworkLoggerEnabled();

    public abstract boolean getPrettyNetworkLoggerEnabled();

    public abstract boolean getPrettyNetworkLoggerTruncateLongBodies();
}
