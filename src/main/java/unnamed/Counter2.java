/*
 * Contract for a counter that offers paired increment and decrement operations.
 */
package unnamed;

public interface Counter2 {
    void increment();

    void decrement();
}
