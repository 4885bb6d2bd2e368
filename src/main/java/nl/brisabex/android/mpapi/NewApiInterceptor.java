/*
 * Rewrites each request that passes through it, adding a fixed set of query parameters about the
 * app, session, screen and login state. It then sets the User-Agent, bearer Authorization, tenant
 * and locale headers and hands the rebuilt request on. All values are read fresh from the shared
 * app settings and ApiProvider on every call, so a token that is refreshed elsewhere is used by
 * the next request.
 */
package nl.brisabex.android.mpapi;

import android.text.TextUtils;

import java.io.IOException;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.datamodel.MpSettings;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Class implementation to handle all the additional parameters we add in all of our requests to the new api
 */

public class NewApiInterceptor implements Interceptor {

    public static final String NAPI_VERSION = "1.0";

    @Override
    public Response intercept(Chain chain) throws IOException {
        final MpApplication mpApplication = MpApplication.getInstance();

        Request originalRequest = chain.request();
        HttpUrl.Builder httpUrlBuilder = originalRequest.url().newBuilder();
        // addQueryParameter appends rather than replaces, so a parameter already present in the
        // original URL would appear twice.
        httpUrlBuilder.addQueryParameter("api_ver", NAPI_VERSION);
        httpUrlBuilder.addQueryParameter("session", MpSettings.getUniqueSessionId());
        httpUrlBuilder.addQueryParameter("screenWidth", Integer.toString(mpApplication.getScreenWidthInMm()));
        httpUrlBuilder.addQueryParameter("screenHeight", Integer.toString(mpApplication.getScreenHeightInMm()));
        httpUrlBuilder.addQueryParameter("app_ver", MpDataModel.getAppVersionString());
        httpUrlBuilder.addQueryParameter("_links", "false");
        httpUrlBuilder.addQueryParameter("magic_number", Long.toString(MpSettings.getLuckyNumber()));
        httpUrlBuilder.addQueryParameter("user_state", MpDataModel.isUserLoggedIn() ? "1": "0");

        Request.Builder requestBuilder = originalRequest.newBuilder();
        String currentUserAgent = System.getProperty("http.agent");
        if (!TextUtils.isEmpty(currentUserAgent)) {
            // Runs only when the system http.agent property is non-empty; in that case header
            // replaces the User-Agent, and otherwise the original request's value is left as it
            // was.
            requestBuilder.header("User-Agent", currentUserAgent + " AppVersion-" + MpDataModel.getPureAppVersion());
        }
        requestBuilder.addHeader("Authorization", "Bearer " + ApiProvider.getInstance().getMergedApi().getCurrentToken());
        requestBuilder.addHeader("ECG-Tenant", MpApplication.getAppContext().getString(R.string.tenantName));
        requestBuilder.addHeader("ECG-Locale", MpApplication.getAppContext().getString(R.string.locale));

        // Without this step the query parameters built above would be dropped, because they live
        // on a separate URL builder and not on the request builder.
        requestBuilder.url(httpUrlBuilder.build());

        return chain.proceed(requestBuilder.build());
    }

}
