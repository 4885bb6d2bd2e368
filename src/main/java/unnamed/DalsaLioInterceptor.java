/*
 * Extends BaseInterceptor by filling three of its hooks: it copies headers computed by the shared
 * DalsaLioWrapper instance onto the outgoing request builder, reports a fixed API version and
 * reports a tenant name. Every dependency goes straight to the BaseInterceptor constructor, which
 * is where getTenantInfoProvider gets its value.
 */
package unnamed;

import android.content.Context;

import com.evtetec.android.core.base.settings.DebugSettings;
import com.evtetec.android.core.base.settings.HzSettings;
import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.networking.BaseInterceptor;
import com.evtetec.android.core.networking.CurrentTokenProvider;
import com.evtetec.android.core.networking.dalsalio.DalsaLioWrapper;
import com.evtetec.android.core.networking.useragent.UserAgentProvider;

import java.util.Map;

import okhttp3.Request;
import com.evtetec.android.core.base.settings.HzLuckyNumberProvider;
import androidx.annotation.NonNull;

/** The interceptor which will add dalsalio headers to the request. */
public final class DalsaLioInterceptor extends BaseInterceptor {

    /**
     * Holds no members; it only supplies the Kotlin-style companion object, built through the
     * marker constructor with a null marker.
     */
    @NonNull
    public static final Companion Companion = new Companion(null);

    @NonNull
    private static final String CAPI3_VERSION = "3.17";

    /**
     * Keeps no state of its own; every argument is forwarded unchanged, in the same order, to
     * BaseInterceptor.
     */
    public DalsaLioInterceptor(
            @NonNull final Context applicationContext,
            @NonNull final DebugSettings hzDebugSettings,
            @NonNull final HzSettings hzSettings,
            @NonNull final HzUserSettings hzUserSettings,
            @NonNull final AppVersionInfo appVersionProvider,
            @NonNull final TenantInfo tenantInfoProvider,
            @NonNull final HzLuckyNumberProvider luckyNumberProvider,
            @NonNull final CurrentTokenProvider currentTokenProvider,
            @NonNull final UserAgentProvider userAgentProvider,
            @NonNull final ScreenSizeCalculator screenSizeProvider) {
        super(
                applicationContext,
                hzDebugSettings,
                hzSettings,
                hzUserSettings,
                appVersionProvider,
                tenantInfoProvider,
                luckyNumberProvider,
                currentTokenProvider,
                userAgentProvider,
                screenSizeProvider);
    }

    /** Add the dalsalio headers to the request. */
    @Override
    public void addExtraHeaders(
            @NonNull final Request.Builder aBuilder, @NonNull final Request request) {
        // Headers are computed per request from the request itself; an empty map leaves the
        // builder unchanged.
        final Map<String, String> headers =
                DalsaLioWrapper.Companion.instance().extraDalsaLioHeadersBlocking(request);
        for (final Map.Entry<String, String> header : headers.entrySet()) {
            // Request.Builder.header replaces any existing value with the same name, so a wrapper
            // header overrides one already set on aBuilder.
            aBuilder.header(header.getKey(), header.getValue());
        }
    }

    /** Get the api version, returns the hard-coded CAPI3 version. */
    @Override
    @NonNull
    public String getApiVersion() {
        return CAPI3_VERSION;
    }

    /** Get the tenant, returns the tenant name of the tenant info provider. */
    @Override
    @NonNull
    public String getTenant() {
        // Delegates on every call rather than caching, so the result is whatever the provider
        // returns at that moment.
        return getTenantInfoProvider().getTenantName();
    }

    public static final class Companion {
        /**
         * The marker argument is unused; this only delegates to the private constructor.
         */
        public Companion(final kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Companion() {}
    }
}
