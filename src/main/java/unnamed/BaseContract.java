/*
 * Marker interface that adds no members to those of EventSource2.
 */
package unnamed;

public interface BaseContract extends EventSource2 {
}
