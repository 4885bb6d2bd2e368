/*
 * Specializes BaseInterceptor by supplying three values it asks for. The tenant comes from an
 * Android string resource, and the API version is the fixed "1.0". The extra query step adds
 * "_links=false" to whatever URL builder it is given. The constructor takes no state of its own
 * and hands all ten dependencies to the base class.
 */
package unnamed;

import android.content.Context;

import com.evtetec.android.core.base.settings.DebugSettings;
import com.evtetec.android.core.base.settings.HzSettings;
import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.networking.BaseInterceptor;
import com.evtetec.android.core.networking.CurrentTokenProvider;
import com.evtetec.android.core.networking.useragent.UserAgentProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.HttpUrl;
import okhttp3.Request;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.base.settings.HzLuckyNumberProvider;

public final class HzApiInterceptor extends BaseInterceptor {
    /**
     * Empty holder with no members; only the static constants above are used.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public static final String LINKS = "_links";

    @NotNull
    public static final String NEW_API_VERSION = "1.0";

    public HzApiInterceptor(@NotNull Context applicationContext, @NotNull DebugSettings hzDebugSettings, @NotNull HzSettings hzSettings, @NotNull HzUserSettings hzUserSettings, @NotNull AppVersionInfo appVersionProvider, @NotNull TenantInfo tenantInfoProvider, @NotNull HzLuckyNumberProvider luckyNumberProvider, @NotNull CurrentTokenProvider currentTokenProvider, @NotNull UserAgentProvider userAgentProvider, @NotNull ScreenSizeCalculator screenSizeProvider) {
        // Java needs super to run first, so the null checks below fire only after the base
        // constructor has received the arguments.
        super(applicationContext, hzDebugSettings, hzSettings, hzUserSettings, appVersionProvider, tenantInfoProvider, luckyNumberProvider, currentTokenProvider, userAgentProvider, screenSizeProvider);
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        Intrinsics.checkNotNullParameter(hzDebugSettings, "hzDebugSettings");
        Intrinsics.checkNotNullParameter(hzSettings, "hzSettings");
        Intrinsics.checkNotNullParameter(hzUserSettings, "hzUserSettings");
        Intrinsics.checkNotNullParameter(appVersionProvider, "appVersionProvider");
        Intrinsics.checkNotNullParameter(tenantInfoProvider, "tenantInfoProvider");
        Intrinsics.checkNotNullParameter(luckyNumberProvider, "luckyNumberProvider");
        Intrinsics.checkNotNullParameter(currentTokenProvider, "currentTokenProvider");
        Intrinsics.checkNotNullParameter(userAgentProvider, "userAgentProvider");
        Intrinsics.checkNotNullParameter(screenSizeProvider, "screenSizeProvider");
    }

    @Override // com.evtetec.android.core.networking.BaseInterceptor
    @NotNull
    public String getTenant() {
        String string = getApplicationContext().getString(CoreR.string.tenantName);
        // Throws at once if getString returned null, rather than passing null on as a tenant.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override // com.evtetec.android.core.networking.BaseInterceptor
    @NotNull
    public String getApiVersion() {
        // The same value for every request, whatever the settings or user.
        return NEW_API_VERSION;
    }

    @Override // com.evtetec.android.core.networking.BaseInterceptor
    public void addExtraQueryParams(@NotNull HttpUrl.Builder addExtraQueryParams, @NotNull Request request) {
        // The builder is checked under the name "<this>", so a null builder reports that name in
        // its exception message.
        Intrinsics.checkNotNullParameter(addExtraQueryParams, "<this>");
        Intrinsics.checkNotNullParameter(request, "request");
        // addQueryParameter appends rather than replaces, so "/items?page=2" becomes
        // "/items?page=2&_links=false". The key written here has the same text as LINKS.
        addExtraQueryParams.addQueryParameter("_links", "false");
    }

    public static final class Companion {
        /**
         * Only delegates to the private constructor; the marker argument is ignored.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

}
