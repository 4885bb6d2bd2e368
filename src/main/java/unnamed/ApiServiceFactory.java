/*
 * Creates typed API service clients that all target the configured BFF endpoint. Each public
 * method builds a fresh P2pApiFactory through newRetrofit, which sets the base URL, a Jackson
 * converter with camel-case settings and a CallFactoryWrapper around the injected callFactory. It
 * then asks that factory for an implementation of the requested interface. Nothing is cached, so
 * every call yields a new factory and a new service.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class ApiServiceFactory {
    public static final int $stable = 8;

    @NonNull
    private final HttpCall.Factory callFactory;

    @NonNull
    private final ApiConfig apiConfig;

    public ApiServiceFactory(
            @NonNull HttpCall.Factory callFactory,
            @NonNull ApiConfig apiConfig) {
        Intrinsics.checkNotNullParameter(callFactory, "callFactory");
        Intrinsics.checkNotNullParameter(apiConfig, "apiConfig");
        this.callFactory = callFactory;
        this.apiConfig = apiConfig;
    }

    /**
     * Shared builder for all three services; the same callFactory instance is wrapped anew on each
     * call.
     */
    private final P2pApiFactory newRetrofit(String baseUrl) {
        P2pApiFactory build = new P2pApiFactory.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ConverterFactory.create(JacksonJsonUtils.getCamelCase()))
                .callFactory(new CallFactoryWrapper(this.callFactory))
                .build();

        return build;
    }

    @NonNull
    public final com.evtetec.android.feature.syi.barcode.ProductInfoApi newBarcodeApiService() {
        // The endpoint always gets a '/' appended, e.g. an endpoint value 'bff' becomes the base
        // URL 'bff/'.
        P2pApiFactory apiFactory = this.newRetrofit(this.apiConfig.getBffEndPoint() + "/");
        Object service = apiFactory.create(com.evtetec.android.feature.syi.barcode.ProductInfoApi.class);
        // Throws a null-check exception if create returns null, before the cast runs.
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return (com.evtetec.android.feature.syi.barcode.ProductInfoApi) service;
    }

    @NonNull
    public final com.evtetec.android.feature.syi.lp.LpApi newLpApiService() {
        P2pApiFactory apiFactory = this.newRetrofit(this.apiConfig.getBffEndPoint() + "/");
        Object service = apiFactory.create(com.evtetec.android.feature.syi.lp.LpApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return (com.evtetec.android.feature.syi.lp.LpApi) service;
    }

    @NonNull
    public final SyiApi newSyi2ApiService() {
        P2pApiFactory apiFactory = this.newRetrofit(this.apiConfig.getBffEndPoint() + "/");
        Object service = apiFactory.create(SyiApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return (SyiApi) service;
    }
}
