package unnamed;

/**
 * Stand-in for the survey SDK's missing class (vendored in src/main/java, this one is not): one
 * recorded frame of the session replay waiting in ListenerHolder2.pendingItems, in capture order.
 * A frame without a new picture repeats the file of the frame before it.
 */
public final class PendingItem {
    // The frame's picture in the recorder's file cache (a .jpeg name), or null before the first one
    public final String fileName;

    public final long time;

    public PendingItem(String fileName, long time) {
        this.fileName = fileName;
        this.time = time;
    }
}
