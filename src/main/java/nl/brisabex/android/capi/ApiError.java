/*
 * Jackson model of an error body: an api_base_error object holding an HTTP status and a list of
 * error entries, each with a code and a message.
 */
package nl.brisabex.android.capi;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class ApiError {
    @JsonProperty("api_base_error")
    public ApiBaseError baseError;

    public static class ApiBaseError {
        @JsonProperty("http_status_code")
        public Integer statusCode;
        /**
         * Callers in this package read only the message of the first entry.
         */
        public List<Error> errors;
    }

    public static class Error {
        @JsonProperty("code")
        public String code;
        public String message;
    }
}
