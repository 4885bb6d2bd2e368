package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Converts a value of type {F} to a value of type {T}.
 */
public interface Converter2<F, T> {
    /**
     * Convert a value.
     *
     * @throws IOException if the conversion fails
     */
    @NullableResult T convert(F value) throws IOException;

    /**
     * Creates {Converter} instances based on a type and target usage.
     */
    abstract class Factory {
        /**
         * Returns a {Converter} to a request body for {type}, or null if {type} cannot be handled by this factory.
         */
        public @NullableResult Converter2<?, okhttp3.RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, P2pApiFactory retrofit) {
            return null;
        }

        /**
         * Returns a {Converter} from a response body for {type}, or null if {type} cannot be handled by this factory.
         */
        public @NullableResult Converter2<okhttp3.ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, P2pApiFactory retrofit) {
            return null;
        }

        /**
         * Returns a {Converter} for {type} to {String}, or null if {type} cannot be handled by this converter.
         */
        public @NullableResult Converter2<?, String> stringConverter(Type type, Annotation[] annotations, P2pApiFactory retrofit) {
            return null;
        }

        /**
         * Extract the upper bound of the generic parameter at {index} from {type}.
         */
        public static Type getParameterUpperBound(int index, ParameterizedType type) {
            return ConverterUtils.getParameterUpperBound(index, type);
        }

        /**
         * Extract the raw class type from {type}.
         */
        public static Class<?> getRawType(Type type) {
            return ConverterUtils.getRawType(type);
        }
    }
}
