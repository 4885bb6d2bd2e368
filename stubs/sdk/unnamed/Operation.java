package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this interface is not): a job that the
 * SDK's queue ({@link UZQueueManager}) runs, retries and reports. The SDK's operations implement
 * different parts of it ({@link JsonPostTask} the queue's, {@link BaseOperation} the retrying one's),
 * so the rest is given here: the next attempt time is the operation's timestamp, and run() executes.
 */
public interface Operation {
    default void run() {
        execute();
    }

    default void execute() {
    }

    default boolean isReady() {
        return true;
    }

    default boolean canExecute() {
        return isReady();
    }

    default void setTimestamp(long timestamp) {
    }

    default long getTimestamp() {
        return 0;
    }

    default long getNextAttemptTime() {
        return getTimestamp();
    }

    default void setNextAttemptTime(long time) {
        setTimestamp(time);
    }

    default boolean isLoggingEnabled() {
        return true;
    }

    default String getDescription() {
        return getOperationName();
    }

    default String getOperationName() {
        return getClass().getSimpleName();
    }

    default boolean isFinished() {
        return false;
    }

    default long getDelay() {
        return 0;
    }

    default boolean isRetryable() {
        return true;
    }

    default boolean getActive() {
        return true;
    }

    default void recordRetry(long delay) {
    }
}
