/*
 * OkHttp interceptor that rewrites each outgoing request before passing it down the chain. It
 * appends query parameters for the session, the screen size in millimetres, the app version, a
 * stored number and the login state. It also adds user-agent, bearer-token, tenant and locale
 * headers. All values are read from app-wide singletons on every call, so they reflect the current
 * state, such as a fresh login or token.
 */
package nl.brisabex.android.bffapi;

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

public class BffApiInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        MpApplication application = MpApplication.getInstance();
        Request originalRequest = chain.request();

        // Request customization: add query parameters
        HttpUrl url = originalRequest.url().newBuilder()
                .addQueryParameter("session", MpSettings.getUniqueSessionId())
                .addQueryParameter("screen_width", Integer.toString(application.getScreenWidthInMm()))
                .addQueryParameter("screen_height", Integer.toString(application.getScreenHeightInMm()))
                .addQueryParameter("app_ver", MpDataModel.getAppVersionString())
                .addQueryParameter("magic_number", Long.toString(MpSettings.getLuckyNumber()))
                .addQueryParameter("user_state", MpDataModel.isUserLoggedIn() ? "1" : "0")
                .build();

        Request.Builder requestBuilder = originalRequest.newBuilder();
        String ua = System.getProperty("http.agent");
        // User-Agent is replaced only when the system agent property is non-empty; otherwise the
        // request keeps whatever header it already had.
        if (!TextUtils.isEmpty(ua)) {
            requestBuilder.header("User-Agent", ua + " AppVersion-" + MpDataModel.getPureAppVersion());
        }
        // addHeader appends rather than replaces, unlike the header() call used for User-Agent
        // above.
        requestBuilder.addHeader("Authorization", "Bearer " + ApiProvider.getInstance().getMergedApi().getCurrentToken());
        requestBuilder.addHeader("ECG-Tenant", MpApplication.getAppContext().getString(R.string.tenantName));
        requestBuilder.addHeader("ECG-Locale", MpApplication.getAppContext().getString(R.string.locale));

        // The rebuilt URL replaces the original one; addQueryParameter appends, so any existing
        // parameters with the same names remain alongside the new ones.
        Request request = requestBuilder
                .url(url)
                .build();

        return chain.proceed(request);
    }
}
