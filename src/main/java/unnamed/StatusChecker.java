/*
 * Sends a payment-initiation status request through the injected HTTP client, with the token as a
 * query parameter, and decodes a StatusResponse. checkStatus is a Kotlin suspend function seen
 * from Java, so it takes a continuation and returns either the result or the coroutine suspension
 * marker, which is why its return type is Object.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.RestrictTo;

import com.adyen.checkout.components.core.internal.data.model.StatusRequest;
import com.adyen.checkout.components.core.internal.data.model.StatusResponse;
import com.adyen.checkout.core.internal.data.api.HttpClientExtKt;

import java.util.Map;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class StatusChecker {

    @NonNull
    private final com.adyen.checkout.core.internal.data.api.a httpClient;

    public StatusChecker(@NonNull com.adyen.checkout.core.internal.data.api.a httpClient) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        this.httpClient = httpClient;
    }

    @Nullable
    public final Object checkStatus$components_core_release(@NonNull String token, @NonNull StatusRequest request, @NonNull Continuation<? super StatusResponse> continuation) {
        com.adyen.checkout.core.internal.data.api.a httpClient = this.httpClient;
        // Only the token goes into the query string; the request object is passed to post along
        // with StatusRequest.SERIALIZER for encoding.
        Map queryParameters = CollectionMapsKt.mapOf(TupleUtilsKt.to("token", token));
        // Returns post's result directly, so suspension and resumption are left to that call and
        // the continuation.
        return HttpClientExtKt.post(httpClient, "services/PaymentInitiation/v1/status", request, StatusRequest.SERIALIZER, StatusResponse.SERIALIZER, queryParameters, continuation);
    }
}
