/*
 * Single-method callback that receives a requested count n as a long.
 */
package unnamed;

public interface RequestSink {
    void request(long n);
}
