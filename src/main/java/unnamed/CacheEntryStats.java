package unnamed;

/**
 * A data class for holding the stats for a single cache entry
 */
public final class CacheEntryStats {

    public final long length;
    public final long lastTouchTimestamp;

    /**
     * Immutable: both fields are final and set only here.
     */
    public CacheEntryStats(long length, long lastTouchTimestamp) {
        this.length = length;
        this.lastTouchTimestamp = lastTouchTimestamp;
    }
}
