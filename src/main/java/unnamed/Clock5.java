/*
 * Source of the current time in milliseconds, so callers can swap in another clock.
 */
package unnamed;

public interface Clock5 {
    long currentTimeMillis();
}
