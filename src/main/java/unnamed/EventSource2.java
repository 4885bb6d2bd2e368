/*
 * Declares no members of its own and only extends EventSource.
 */
package unnamed;

public interface EventSource2 extends EventSource {
}
