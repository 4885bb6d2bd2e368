/*
 * Adapts the generic ApiCallback for LoginResponse calls to a LoginCallback, so login results
 * reach a simpler two-method listener.
 */
package unnamed;

import com.evtetec.android.core.datamodel.api.LoginResponse;
import com.evtetec.android.core.networking.MpNetworkError;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import retrofit2.Call;

@StabilityInferred(parameters = 0)
public final class LoginCallbackAdapter extends ApiCallback<LoginResponse> {
    public static final int $stable = 8;

    @NonNull
    private final LoginCallback callback;

    public LoginCallbackAdapter(@NonNull LoginCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Held for the adapter's whole life; every result of the call is routed to it.
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NonNull Call<LoginResponse> call, @Nullable LoginResponse data, boolean cached) {
        Intrinsics.checkNotNullParameter(call, "call");
        // Only the response body is passed on, and it may be null; the call and the cached flag
        // are dropped.
        this.callback.onSuccess(data);
    }

    @Override
    public void onError(@NonNull Call<LoginResponse> call, @NonNull MpNetworkError error) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(error, "error");
        // Network errors go to onFailure unchanged.
        this.callback.onFailure(error);
    }
}
