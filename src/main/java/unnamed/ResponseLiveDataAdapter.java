/*
 * Retrofit call adapter that turns each Call into a CallLiveData emitting an ApiResponse.
 * responseType reports the body type given at construction, which Retrofit uses to choose the
 * response converter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.networking.ApiResponse;
import androidx.lifecycle.LiveData;

import java.lang.reflect.Type;
import retrofit2.Call;
import retrofit2.CallAdapter;

public final class ResponseLiveDataAdapter<R> implements CallAdapter<R, LiveData<ApiResponse<R>>> {
    @NotNull
    private final Type responseType;

    @Override
    @NotNull
    public LiveData<ApiResponse<R>> adapt(@NotNull Call<R> call) {
        Intrinsics.checkNotNullParameter(call, "call");
        // Each adapt call returns a new CallLiveData, and its request starts only when the
        // LiveData gains its first active observer.
        return new CallLiveData(call);
    }

    public ResponseLiveDataAdapter(@NotNull Type responseType) {
        Intrinsics.checkNotNullParameter(responseType, "responseType");
        this.responseType = responseType;
    }

    @Override // retrofit2.CallAdapter
    @NotNull
    public Type responseType() {
        return this.responseType;
    }
}
