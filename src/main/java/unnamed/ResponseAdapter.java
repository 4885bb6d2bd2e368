/*
 * Contract for turning a retrofit2 Call into another return type T. The nested Factory picks an
 * adapter for a method's return type and annotations and returns null when it cannot handle that
 * type; its static helpers delegate type inspection to ConverterUtils.
 */
package unnamed;

import androidx.annotation.Nullable;
import retrofit2.Call;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public interface ResponseAdapter<R, T> {

    public static abstract class Factory {
        public static Type getParameterUpperBound(int index, ParameterizedType type) {
            return ConverterUtils.getParameterUpperBound(index, type);
        }

        public static Class<?> getRawType(Type type) {
            return ConverterUtils.getRawType(type);
        }

        @Nullable
        public abstract ResponseAdapter<?, ?> get(Type returnType, Annotation[] annotations, RetrofitFactory retrofit);
    }

    T adapt(Call<R> call);

    Type responseType();
}
