/*
 * Clears every WebView cookie but keeps the Gdyn cookie for hit.gemius.pl. The cookie string for
 * that domain is read first, all cookies are removed, and then the Gdyn entry is rebuilt as a full
 * header and set back. Then a flush runs on one single-thread executor, and the optional listener
 * is called on another, whether or not the flush succeeded.
 */
package com.gemius.sdk.internal.communication.cookie;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class GemiusCookieHelper {
    private static final String TAG = "GemiusCookieHelper";
    private static final String GEMIUS_COOKIES_DOMAIN = "hit.gemius.pl";

    private static final String GDYN_COOKIE_NAME = "Gdyn";
    /**
     * Single-thread executors run flushes one at a time in order, and keep listener callbacks off
     * the flush thread.
     */
    private final Executor syncExecutor = Executors.newSingleThreadExecutor();
    private final Executor notifyExecutor = Executors.newSingleThreadExecutor();

    public interface OnFinishedListener {
        void onFinished();
    }

    @Nullable
    private CookieSyncManager getCookieSyncManager(Context context) throws CookieManagerNotAvailableException {
        try {
            return CookieSyncManager.createInstance(context);
        } catch (Throwable t) {
            throw new CookieManagerNotAvailableException(t);
        }
    }

    /**
     * Any Throwable from getInstance becomes one unchecked exception type, so callers need only
     * catch that.
     */
    private CookieManager getWebkitCookieManager() throws CookieManagerNotAvailableException {
        try {
            return CookieManager.getInstance();
        } catch (Throwable t) {
            throw new CookieManagerNotAvailableException(t);
        }
    }

    /**
     * A null listener schedules nothing.
     */
    private void notifyListener(@Nullable final OnFinishedListener listener) {
        if (listener != null) {
            notifyExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onFinished();
                }
            });
        }
    }

    /**
     * If the string has no usable Gdyn entry, nothing is set.
     */
    private void restoreGdynCookie(CookieManager cookieManager, String cookiesString) {
        String cookie = getGdynCookieHeaderValue(cookiesString);
        if (cookie != null) {
            Log.d(TAG, "Restore cookie: " + cookie);
            cookieManager.setCookie(GEMIUS_COOKIES_DOMAIN, cookie);
        }
    }

    private void restoreGdynCookieAndSync(CookieManager cookieManager, String gemiusCookiesString, @NonNull Context context, @Nullable OnFinishedListener listener) {
        restoreGdynCookie(cookieManager, gemiusCookiesString);
        // The cookie is restored before the flush is queued, so the flush covers it.
        syncWithPersistentStorage(context.getApplicationContext(), listener);
    }

    private void syncWithPersistentStorage(final Context context, final OnFinishedListener listener) {
        syncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    getWebkitCookieManager().flush();
                } catch (GemiusCookieHelper.CookieManagerNotAvailableException e) {
                    Log.w(TAG, "Cannot sync, cookie manager is not available");
                } finally {
                    // The finally block makes sure the listener is called even when the cookie
                    // manager is unavailable.
                    notifyListener(listener);
                }
            }
        });
    }

    @NonNull
    @VisibleForTesting
    public String buildCookieHeaderValue(String cookieName, String cookieValue, String domain) {
        // For example, name "Gdyn" and value "abc" give "Gdyn=abc; Domain=hit.gemius.pl; Path=/;
        // Max-Age=33696000", since 390 days is 33696000 seconds.
        return cookieName+"="+cookieValue+"; Domain="+domain+"; Path=/; Max-Age="+ TimeUnit.DAYS.toSeconds(390);
    }

    @Nullable
    @VisibleForTesting
    public String getGdynCookieHeaderValue(String cookiesString) {
        // A null or empty string yields null.
        if (TextUtils.isEmpty(cookiesString)) {
            return null;
        } else {
            for (String cookie : cookiesString.split(";")) {
                // Trim drops the space after each ";". A limit of 2 keeps any "=" inside the
                // value, so "Gdyn=a=b" gives name "Gdyn" and value "a=b".
                String[] pair = cookie.trim().split("=", 2);

                // An entry without a value is skipped. For example, "x=" splits into ["x", ""].
                if (pair.length<2 || pair[1].isEmpty()){
                    Log.e(TAG, "Unexpected cookie format: " + cookie);
                    continue;
                }

                String name = pair[0];
                String cookieValue = pair[1];
                // The name match is exact and case-sensitive, and the first matching entry wins.
                if (GDYN_COOKIE_NAME.equals(name)) {
                    return buildCookieHeaderValue(name, cookieValue, GEMIUS_COOKIES_DOMAIN);
                }
            }

            return null;
        }
    }

    public void removeAllCookiesExceptForGemiusGdynCookie(@NonNull final Context context, @Nullable final OnFinishedListener listener) throws CookieManagerNotAvailableException {
        final CookieManager cookieManager = getWebkitCookieManager();
        //backup gemius cookies hit.gemius.pl
        final String gemiusCookiesString = cookieManager.getCookie(GEMIUS_COOKIES_DOMAIN);
        cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean aBoolean) {
                // Runs once removal finishes. The Boolean result is ignored, so the restore runs
                // either way.
                restoreGdynCookieAndSync(cookieManager, gemiusCookiesString, context, listener);
            }
        });
    }

    /**
     * Unchecked, so the throws clauses above do not force callers to catch it.
     */
    public static class CookieManagerNotAvailableException extends RuntimeException {
        public CookieManagerNotAvailableException(Throwable t) {
            super(t);
        }
    }
}
