/*
 * Immutable pairing of a value with a duration in milliseconds, with equality and hashing based on
 * both.
 */
package unnamed;

public class TimeInterval<T> {
    private final T value;
    private final long intervalInMilliseconds;

    public TimeInterval(long intervalInMilliseconds, T value) {
        this.value = value;
        this.intervalInMilliseconds = intervalInMilliseconds;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Uses getClass() rather than instanceof, so a subclass instance never equals a plain
        // TimeInterval.
        if (getClass() != obj.getClass())
            return false;
        final TimeInterval other = (TimeInterval) obj;
        // The interval is compared first; the value comparison is null-safe, and two null values
        // count as equal.
        if (intervalInMilliseconds != other.intervalInMilliseconds)
            return false;
        if (value == null) {
            if (other.value != null) {
                return false;
            }
        } else if (!value.equals(other.value)) {
            return false;
        }
        return true;
    }

    /**
     * @return the intervalInMilliseconds
     */
    public long getIntervalInMilliseconds() {
        return intervalInMilliseconds;
    }

    /**
     * @return the value
     */
    public T getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Folds the long into an int by XOR of its two halves, the same formula as Long.hashCode.
        // The result is combined with the value hash using multiplier 31, and a null value adds 0.
        result = prime * result + (int) (intervalInMilliseconds ^ (intervalInMilliseconds >>> 32));
        result = prime * result + ( (value == null) ? 0 : value.hashCode() );
        return result;
    }

    @Override
    public String toString() {
        return "TimeInterval [intervalInMilliseconds=" + intervalInMilliseconds + ", value=" + value + "]";
    }
}
