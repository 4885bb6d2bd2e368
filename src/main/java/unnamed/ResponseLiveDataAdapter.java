package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.networking.ApiResponse;
import androidx.lifecycle.LiveData;

import java.lang.reflect.Type;

public final class ResponseLiveDataAdapter<R> implements ResponseAdapter<R, LiveData<ApiResponse<R>>> {
    @NotNull
    private final Type responseType;

    @Override
    @NotNull
    public LiveData<ApiResponse<R>> adapt(@NotNull ApiCall<R> call) {
        // Each call gets its own CallLiveData; the request is not sent until that LiveData gains
        // an active observer.
        Intrinsics.checkNotNullParameter(call, "call");
        return new CallLiveData(call);
    }

    public ResponseLiveDataAdapter(@NotNull Type responseType) {
        Intrinsics.checkNotNullParameter(responseType, "responseType");
        this.responseType = responseType;
    }

    @Override // unnamed.ResponseAdapter
    @NotNull
    public Type responseType() {
        return this.responseType;
    }
}
