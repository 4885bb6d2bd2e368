/*
 * Generic source that returns a value of type T on demand.
 */
package unnamed;

@DocumentedMarker
public interface ValueProvider2<T> {
    T getValue();
}
