/*
 * Closes any AutoCloseable without throwing. Other objects, including null, are ignored, and an
 * exception from close is logged as a warning and dropped.
 */
package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CloseQuietly {

    private static final Logger logger = LoggerFactory.getLogger(CloseQuietly.class);

    public static void tryClose(Object closeable) {
        if (!(closeable instanceof AutoCloseable)) {
            return;
        }
        try {
            ((AutoCloseable) closeable).close();
        }
        catch (Exception e) {
            logger.warn("Unexpected exception on trying to close {}.", closeable);
        }
    }
}
