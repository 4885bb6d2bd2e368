/*
 * Models a JSON error reply whose "api_base_error" object holds an "http_status_code" and a list
 * of error items, each with a code and a message. Jackson fills the public fields. Each of the
 * three classes defines equality over its own fields and builds its hashCode from the same fields,
 * so two replies parsed from equal content compare equal and hash alike.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;
import androidx.annotation.Nullable;

public class ApiErrorResponse {

    @JsonProperty("api_base_error")
    public ErrorBody baseError;

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // a plain ApiErrorResponse.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ApiErrorResponse that = (ApiErrorResponse) obj;
        return Objects.equals(baseError, that.baseError);
    }

    @Override
    public int hashCode() {
        return Objects.hash(baseError);
    }

    public static class ErrorItem {
        @JsonProperty("code")
        public String code;

        public String message;

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ErrorItem errorItem = (ErrorItem) obj;
            return Objects.equals(code, errorItem.code) && Objects.equals(message, errorItem.message);
        }

        @Override
        public int hashCode() {
            return Objects.hash(code, message);
        }
    }

    public static class ErrorBody {
        public List<ErrorItem> errors;
        @JsonProperty("http_status_code")
        public Integer statusCode;

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ErrorBody errorBody = (ErrorBody) obj;
            // List equality is checked element by element in order through ErrorItem.equals, so
            // the same items in a different order are not equal.
            return Objects.equals(statusCode, errorBody.statusCode) && Objects.equals(errors, errorBody.errors);
        }

        @Override
        public int hashCode() {
            return Objects.hash(statusCode, errors);
        }
    }

}
