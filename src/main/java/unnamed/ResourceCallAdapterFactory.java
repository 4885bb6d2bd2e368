/*
 * Lets Retrofit service methods return LiveData<ApiResponse<T>>. For any other return type it
 * returns null, so Retrofit moves on to its other factories. It throws when a LiveData wraps
 * something other than a parameterized ApiResponse. For a valid type it extracts T and hands it to
 * ResponseLiveDataAdapter.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.networking.ApiResponse;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class ResourceCallAdapterFactory extends CallAdapter.Factory {

    @Override
    @Nullable
    public CallAdapter<?, ?> get(@NotNull Type returnType, @NotNull Annotation[] annotations, @NotNull Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(returnType, "returnType");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");

        if (!Intrinsics.areEqual(CallAdapter.Factory.getRawType(returnType), androidx.lifecycle.LiveData.class)) {
            // In Retrofit's factory contract, null means this factory does not handle the type.
            return null;
        }
        Type observableType = CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) returnType);
        if (!Intrinsics.areEqual(CallAdapter.Factory.getRawType(observableType), ApiResponse.class)) {
            // The method is rejected rather than passed on, because a LiveData return type here
            // must carry an ApiResponse.
            throw new IllegalArgumentException("type must be a resource");
        }
        if (!(observableType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("resource must be parameterized");
        }
        // For LiveData<ApiResponse<List<User>>>, observableType is ApiResponse<List<User>> and
        // bodyType is List<User>; a wildcard such as ? extends Foo yields Foo.
        Type bodyType = CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) observableType);
        Intrinsics.checkNotNull(bodyType);
        return new ResponseLiveDataAdapter<>(bodyType);
    }
}
