/*
 * Holds an error reply as plain public fields that Jackson fills from JSON. The outer object maps
 * api_base_error, which carries an HTTP status code and a list of code and message entries. All
 * three types compare field by field with Objects.equals, so two replies parsed from the same JSON
 * are equal and hash alike, and a null field equals only another null.
 */
package com.evtetec.android.core.networking.capi;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

/**
 * Class that represents an Api Error.
 */
public class ApiError {
    @JsonProperty("api_base_error")
    public ApiBaseError baseError;

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o)
            return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass is never
        // equal to an ApiError.
        if (o == null || getClass() != o.getClass())
            return false;
        ApiError apiError = (ApiError) o;
        return Objects.equals(baseError, apiError.baseError);
    }

    @Override
    public int hashCode() {
        return Objects.hash(baseError);
    }

    /**
     * Class that represents an api base error.
     */
    public static class ApiBaseError {

        @JsonProperty("http_status_code")
        public Integer statusCode;

        /**
         * Has no JsonProperty, so Jackson binds this list under its field name, errors.
         */
        public List<Error> errors;

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;
            ApiBaseError that = (ApiBaseError) o;
            return Objects.equals(statusCode, that.statusCode) &&
                    Objects.equals(errors, that.errors);
        }

        @Override
        public int hashCode() {
            // Hashes exactly the fields that equals compares, so objects that are equal always get
            // the same hash code.
            return Objects.hash(statusCode, errors);
        }
    }

    /**
     * Class that represents an Error.
     */
    public static class Error {
        @JsonProperty("code")
        public String code;

        /**
         * Has no JsonProperty, so Jackson binds it under its field name, message.
         */
        public String message;

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;
            Error error = (Error) o;
            return Objects.equals(code, error.code) &&
                    Objects.equals(message, error.message);
        }

        @Override
        public int hashCode() {
            return Objects.hash(code, message);
        }
    }
}
