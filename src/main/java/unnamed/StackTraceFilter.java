/*
 * Test of whether a single stack trace element is included.
 */
package unnamed;

public interface StackTraceFilter {
    boolean isIn(StackTraceElement stackTraceElement);
}
