package com.evtetec.android.core.networking.mpapi;

import android.text.TextUtils;

import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.networking.CurrentTokenProvider;
import com.evtetec.android.core.networking.NetworkHelper;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.tracking.crash.CrashAnalytics;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.koin.java.KoinJavaComponent;

/**
 * Authenticator class that is responsible for (re)authorising OkHttp calls.
 * This class makes sure that a request will be (re)authorised with a refreshed access token.
 * After five responses the settings are discarded and no further attempt is made.
 */
public class NewApiAuthenticator implements Authenticator {

    public static final String AUTHORIZATION_KEY = "Authorization";

    public static final String BEARER_PREFIX = "Bearer ";

    private final HzUserSettings hzUserSettings = KoinJavaComponent.get(HzUserSettings.class);

    private NetworkHelper networkApiHelper = KoinJavaComponent.get(NetworkHelper.class);

    private final CurrentTokenProvider currentTokenProvider = KoinJavaComponent.get(CurrentTokenProvider.class);

    private AnalyticsTracker tracker;

    public NewApiAuthenticator(AnalyticsTracker analyticsTracker) {
        tracker = analyticsTracker;
    }

    /**
     * Returns the token without the "Bearer " prefix, or null when the request had no
     * Authorization header.
     */
    private String getUsedTokenInRequest(Request request) {
        if (!TextUtils.isEmpty(request.header(AUTHORIZATION_KEY))) {
            return request.header(AUTHORIZATION_KEY)
                    .replace(BEARER_PREFIX, "")
                    .trim();
        }
        return null;
    }

    /**
     * Counts this response plus every earlier one in the chain, e.g. a first 401 gives 1.
     */
    private int responseCount(Response response) {
        int result = 1;
        while ((response = response.priorResponse()) != null) {
            result++;
        }
        return result;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        int count = responseCount(response);
        // Once five responses are chained, give up instead of refreshing again.
        if (count >= 5) {
            // Try five times at most
            if (!hzUserSettings.isUserLoggedIn()) {
                // Not logged in, we should not reach this point
                CrashAnalytics.Companion.getTracker().logException(new Exception("ApiAuthenticator"),
                        "Unauthorized for default token");
            } else {
                // Logged in, apparently the current login token is not valid
                tracker.sendEvent(GAEventCategory.LOGIN, "LogoutThroughFailure", "LogoutThroughFailure");
            }
            // Settings are discarded in both branches before giving up.
            networkApiHelper.discardSettings();
            // Returning null tells OkHttp not to retry, so the caller receives this response.
            return null;
        }

        // The token this request actually carried is passed to the refresh, not the current one.
        String requestToken = getUsedTokenInRequest(response.request());
        networkApiHelper.synchronousRefreshAccessToken(requestToken);

        // Read after the synchronous refresh so the retried request carries the new token.
        String authHeader = BEARER_PREFIX + currentTokenProvider.getCurrentToken();
        return response.request().newBuilder()
                .header(AUTHORIZATION_KEY, authHeader)
                .build();
    }
}
