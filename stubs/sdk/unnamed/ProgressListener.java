package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this interface is not): told by the
 * operation queue how far it is and when nothing runs any more.
 */
public interface ProgressListener {
    void onProgressChanged(float progress);

    void onQueueIdle(boolean hasWaiting);
}
