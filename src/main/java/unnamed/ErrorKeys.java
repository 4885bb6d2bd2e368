package unnamed;

/**
 * Error keys to use in context of sending error events.
 */
public class ErrorKeys {

    /**
     * These key strings are shared by all error events. Changing one renames that field for every
     * event.
     */
    public static final String ERROR_KIND = "error.kind";
    public static final String EVENT = "event";
    public static final String STACK = "stack";
    public static final String MESSAGE = "message";

    public static final String ERROR_OBJECT = "error.object";

    private ErrorKeys() {
        // Restrict external init
    }
}
