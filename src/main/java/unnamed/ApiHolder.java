/*
 * Keeps one process-wide AddressService in a static field, filled once at class initialization
 * from a new KoinApiProvider; getApi and setApi on the INSTANCE singleton read and overwrite it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Holds the shared API instance; it can be replaced through {@link #setApi}.
 */
public final class ApiHolder {
    @NotNull
    public static final ApiHolder INSTANCE = new ApiHolder();

    @NotNull
    private static AddressService api = new KoinApiProvider().getApi();

    private ApiHolder() {
    }

    @NotNull
    public final AddressService getApi() {
        return api;
    }

    public final void setApi(@NotNull AddressService addressService) {
        // A null argument throws NullPointerException here, so api is never null.
        Intrinsics.checkNotNullParameter(addressService, "<set-?>");
        api = addressService;
    }
}
