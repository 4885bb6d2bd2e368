package unnamed;

/**
 * Trims stack traces.
 */
public interface StackTraceTrimmer {

    /**
     * @return the trimmed stack trace
     */
    StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stacktrace);
}
