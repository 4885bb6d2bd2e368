package com.evtetec.android.core.base;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.IOException;

import timber.log.Timber;

/**
 * Class to return a pre-configured {@link ObjectMapper}.
 */
public final class Mapper {
    private static ObjectMapper camelCasemapper;
    private static ObjectMapper snakeCaseMapper;

    private Mapper() {
        super();
    }

    static {
        // Both mappers are built once when the class loads, so the getters always return the same
        // configured instances.
        createCamelCaseMapper();
        createSnakeCaseMapper();
    }

    private static void createCamelCaseMapper() {
        // Unknown JSON properties are ignored and unknown enum constants become null, rather than
        // failing the read.
        camelCasemapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true);
    }

    private static void createSnakeCaseMapper() {
        // Field names map to snake_case, and dates are written as text rather than numeric
        // timestamps.
        snakeCaseMapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .setPropertyNamingStrategy(PropertyNamingStrategy.SNAKE_CASE)
            .configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false)
            .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true);
    }

    public static ObjectMapper getCamelCase() {
        return camelCasemapper;
    }

    public static ObjectMapper getSnakeCased() {
        return snakeCaseMapper;
    }

    /**
     * Map a string to an object.
     * 
     * @param string String to map to an object.
     * @param clazz Class to map the string to.
     * @param <T> The object class.
     * @return Object mapped from a string.
     */
    @Nullable
    public static <T> T object(String string, Class<T> clazz) {
        try {
            // Any failure, including malformed input, gives null, the same result as reading the
            // JSON literal null.
            return objectOrThrow(string, clazz);
        } catch (Exception e) {
            Timber.w(e, "exception caught");
            return null;
        }
    }

    /**
     * Map a string to an object. Note that this method can throw an exception when the automapping fails.
     * 
     * @param string String to map to an object.
     * @param clazz Class to map the string to.
     * @param <T> The object class.
     * @return Object mapped from a string.
     */
    public static <T> T objectOrThrow(String string, Class<T> clazz) throws IOException {
        // Always uses the snake-case mapper; the camel-case mapper is never used here.
        return snakeCaseMapper.readValue(string, clazz);
    }

    /**
     * Map an object to a string.
     * 
     * @param object Object to map to a string.
     */
    @Nullable
    public static String string(Object object) {
        try {
            return snakeCaseMapper.writeValueAsString(object);
        } catch (Exception e) {
            // Serialization errors are logged and give null instead of throwing.
            Timber.e(e, "exception caught");
            return null;
        }
    }
}
