/*
 * Callback that takes a single long value.
 */
package unnamed;

public interface LongValueCallback {
    void invoke_ozmzZPI(long value);
}
