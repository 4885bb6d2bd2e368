package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the operation queue's
 * settings; the retry period in milliseconds.
 */
public class QueueSettings {
    public int retryPeriod;
}
