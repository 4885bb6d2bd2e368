/*
 * Adapts a LogWriter to ObjectLogger; each object is passed on through String.valueOf, so a null
 * is logged as "null".
 */
package unnamed;

/**
 * Adapter for existing Logger interfaces
 */
public class LoggerAdapter implements ObjectLogger {
    private final LogWriter logger;

    public LoggerAdapter(LogWriter logger) {
        this.logger = logger;
    }

    @Override
    public void log(Object message) {
        logger.log(String.valueOf(message));
    }

}
