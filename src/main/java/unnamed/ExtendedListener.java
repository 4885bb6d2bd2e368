/*
 * Marker subtype of MemoryEventListener that declares no members of its own.
 */
package unnamed;

public interface ExtendedListener extends MemoryEventListener {
}
