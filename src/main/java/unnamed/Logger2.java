/*
 * Logging contract: debug and warning take an optional throwable, and error always takes one.
 */
package unnamed;

public interface Logger2 {
    void debug(String message);

    void debug(String message, Throwable throwable);

    void error(String message, Throwable throwable);

    void warning(String message);

    void warning(String message, Throwable throwable);
}
