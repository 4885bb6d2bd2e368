package com.evtetec.android.core.utils.availability;

import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * A generic class that holds a result value.
 */
public abstract class AvailabilityResult<T> {

    /**
     * The private constructor limits subclasses to the nested types, so a result is always
     * Success, Empty or Error.
     */
    private AvailabilityResult(){}

    /**
     * Correctly returned value.
     *
     * @param <T> The type of data. The data can be null.
     */
    public static final class Success<T> extends AvailabilityResult<T> {
        @Nullable
        private final T data;

        /**
         * Null data is allowed here and still counts as Success, which is distinct from Empty.
         */
        public Success(@Nullable T data) {
            this.data = data;
        }

        @Nullable
        public final T getData() {
            return data;
        }
    }

    /**
     * A result that carries no data.
     */
    public static final class Empty extends AvailabilityResult {
        /**
         * Single shared instance, so it can be checked by identity.
         */
        @NotNull
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }

    /**
     * The request failed with some error.
     */
    public static final class Error extends AvailabilityResult {

        @NotNull
        private final String message;

        public Error(@NotNull String message) {
            this.message = message;
        }

        @NotNull
        public final String getMessage() {
            return this.message;
        }
    }
}
