package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the study's
 * cookies, which mark a participant so that a study isn't offered again before they expire. Its injector
 * ({@code ProviderMembersInjector5}) fills the fields; the coordinator ({@code StudyControllerBase}) reads the
 * cookie settings from {@code remoteConfig} and saves each cookie with its expiry time (seconds, from
 * {@code Clock2.now()}) into the SDK's preferences ({@code CookieStore}).
 */
public final class CookieFilter {
    public Context context;
    @Nullable
    public RemoteConfig2 remoteConfig;
    public Clock2 clock;
    public RemoteLogger remoteLogger;

    /** Whether no unexpired cookie marks this participant for the study ({@code "UZ_COOKIE_"} + its uid). */
    public boolean isCookieAbsent() {
        String uid = remoteConfig == null || remoteConfig.studyUid == null ? "" : remoteConfig.studyUid;
        long expiresAt = context.getSharedPreferences("PREF_UZ", Context.MODE_PRIVATE).getLong("UZ_COOKIE_" + uid, 0L);
        return expiresAt <= Clock2.now();
    }

    public void saveCookie(@Nullable String name, long expiresAt) {
        if (name == null || context == null) {
            return;
        }
        CookieStore.put(context, name, expiresAt);
        if (remoteLogger != null) {
            remoteLogger.logDebug("UZCookieSave", "cookie: " + name);
        }
    }
}
