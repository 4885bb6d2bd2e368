/*
 * Immutable pair of an error code and a message.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ErrorResult {
    private final int errorCode;
    private final String message;

    public ErrorResult(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * SOURCE retention means this annotation is discarded at compile time, so nothing at runtime
     * checks that errorCode holds one of these values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorCode2 {
        int INTERNAL_ERROR = 1;
        int INTERNET_ERROR = 2;
        int INVALID_OPERATION = 3;
        int TIME_OUT = 4;
    }
}
