/*
 * Wraps one Retrofit call as LiveData of ApiResponse. The request is enqueued the first time an
 * observer becomes active. Its success or failure callback posts an ApiResponse built by
 * ApiResponse.Companion.create. Later activations do not enqueue again, so observers receive the
 * stored result instead of a new fetch.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.concurrent.atomic.AtomicBoolean;
import com.evtetec.android.core.networking.ApiErrorResponse;
import com.evtetec.android.core.networking.ApiResponse;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class CallLiveData<R> extends LiveData<ApiResponse<R>> {

    final Call<R> call;
    /**
     * compareAndSet switches false to true only once, so repeated or concurrent onActive calls
     * enqueue a single request.
     */
    @NotNull
    private AtomicBoolean started = new AtomicBoolean(false);

    public CallLiveData(Call<R> call) {
        this.call = call;
    }

    @Override
    public void onActive() {
        super.onActive();
        if (started.compareAndSet(false, true)) {
            call.enqueue(new Callback() {
                @Override
                public void onFailure(@NotNull Call call, @NotNull Throwable throwable) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(throwable, "throwable");
                    ApiErrorResponse error = ApiResponse.Companion.create(throwable);
                    // postValue hands the value over to the main thread, so it works whichever
                    // thread runs this callback.
                    postValue(error);
                }

                @Override
                public void onResponse(@NotNull Call call, @NotNull Response response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    ApiResponse apiResponse = ApiResponse.Companion.create(response);
                    postValue(apiResponse);
                }
            });
        }
    }
}
