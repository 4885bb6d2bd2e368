/*
 * Static forwarders to ExceptionUtils for attaching suppressed exceptions and rendering a stack
 * trace as a string; the private constructor prevents instances.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ThrowablesKt2 extends ExceptionUtils {
    
    private ThrowablesKt2() {
    }
    
    @SinceVersion(version = "1.1")
    @InlineOnlyMarker
    public static void addSuppressed(@NonNull Throwable cause, @NonNull Throwable exception) {
        ExceptionUtils.addSuppressed(cause, exception);
    }
    
    @SinceVersion(version = "1.4")
    @NonNull
    public static String stackTraceToString(@NonNull Throwable throwable) {
        return ExceptionUtils.stackTraceToString(throwable);
    }
}
