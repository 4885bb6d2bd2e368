package nl.brisabex.android.mpapi;

import android.text.TextUtils;

import java.io.IOException;

import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.capi.CapiException;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.datamodel.MpSettings;
import nl.brisabex.android.utils.MpCrashAnalytics;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Class implementation to handle authentication failures
 */

public class NewApiAuthenticator implements Authenticator {
    public static final String AUTHORIZATION_KEY = "Authorization";
    public static final String BEARER_PREFIX = "Bearer ";

    /**
     * OkHttp calls this after an authentication challenge. Returning null gives up and hands the
     * failed response to the caller. Returning a request retries with it.
     */
    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // For rare cases where we get unauthorized errors and retry refreshing tokens (but tokens are somehow invalid),
        // the old concern was that we retry with an infinite loop, so as a safety measure we retry 5 times
        // and once we fail and we have already gotten a new token back, we log the user out.
        if (responseCount(response) >= 5) {
            // When nobody is logged in, the default token itself was rejected. This is only
            // reported, since there is no user session to end.
            if (!MpDataModel.isUserLoggedIn()) {
                MpCrashAnalytics.logException(new CapiException("ApiAuthenticator", "Unauthorized for default token, we are in big trouble now"),
                        "Unauthorized for default token");
            } else {
                MpAnalyticsTracker.trackEvent(GAEventCategory.LOGIN, "LogoutThroughFailure", MpSettings.getCurrentEncryptedUserId());
            }
            // if we fail (and obtained a new token), then we assume user session is broken and the user should login again.
            // discard user settings will then set it back to the guest profile
            MpSettings.discardUserSettings();
            return null;
        }
        // trying to obtain the used token (might be expired, might be a different than the one obtained right now)
        String usedToken = getUsedTokenInRequest(response.request());
        // refresh the user tokens synchronously (we need this as this method needs to complete before
        // we build the new request.
        ApiProvider.getInstance().getMergedApi().synchronousRefreshAccessToken(usedToken);

        // This is read only after the refresh above, so the retry carries the new token. header()
        // replaces the old Authorization value instead of adding a second one.
        final String newAuthorizationValue = BEARER_PREFIX + ApiProvider.getInstance().getMergedApi().getCurrentToken();
        return response.request().newBuilder().header(AUTHORIZATION_KEY, newAuthorizationValue).build();
    }

    /**
     * Returns the token without the prefix, or null when the header is missing or empty. replace()
     * removes every occurrence of the prefix, not only a leading one.
     */
    private String getUsedTokenInRequest(Request request) {
        if (!TextUtils.isEmpty(request.header(AUTHORIZATION_KEY))) {
            return request.header(AUTHORIZATION_KEY).replace(BEARER_PREFIX, "").trim();
        } else {
            return null;
        }
    }

    /**
     * Counts this response and every earlier one in its chain, redirects included. The first
     * failure gives 1, so the check above allows four refreshes before the fifth failure gives up.
     */
    private int responseCount(Response response) {
        int result = 1;
        while ((response = response.priorResponse()) != null) {
            result++;
        }
        return result;
    }
}
