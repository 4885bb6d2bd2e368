/*
 * Holds static constants: a zero value, a logger named after this class, and a default
 * HolderState.
 */
package unnamed;

import java.util.logging.Logger;

public final class LoggerHolder {
    public static final int ZERO = 0;
    private static final Logger LOGGER = Logger.getLogger(LoggerHolder.class.getName());
    private static final HolderState DEFAULT_INSTANCE = new HolderState(null);

    private LoggerHolder() {
    }
}
