/*
 * Stamps each instance when it is created with a random UUID string and the current wall-clock
 * time in milliseconds. Both values stay fixed afterwards.
 */
package unnamed;

public class UuidTimestamp {
    private final String uuid = java.util.UUID.randomUUID().toString();
    private final long timestamp = System.currentTimeMillis();

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getUUID() {
        return this.uuid;
    }
}
