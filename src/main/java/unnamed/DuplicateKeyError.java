/*
 * Holds a key and the two values that clashed on it, and builds the exception that reports the
 * clash.
 */
package unnamed;

public final class DuplicateKeyError {

    private final Object key;

    private final Object firstValue;

    private final Object secondValue;

    public DuplicateKeyError(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Builds the exception but does not throw it. For key a with values 1 and 2, the message is
     * "Multiple entries with same key: a=1 and a=2".
     */
    public final IllegalArgumentException duplicateKeyException() {
        StringBuilder sb = new StringBuilder();
        sb.append("Multiple entries with same key: ");
        sb.append(this.key);
        sb.append('=');
        sb.append(this.firstValue);
        sb.append(" and ");
        sb.append(this.key);
        sb.append('=');
        sb.append(this.secondValue);
        return new IllegalArgumentException(sb.toString());
    }
}
