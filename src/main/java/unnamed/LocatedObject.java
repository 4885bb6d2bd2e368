/*
 * Pairs an object with a Mockito LocationImpl captured when the wrapper is constructed.
 */
package unnamed;

import org.mockito.internal.debugging.LocationImpl;

public class LocatedObject<T> {

  private final Location location;
  private final T object;

  public LocatedObject(T object) {
    this.object = object;
    this.location = new LocationImpl();
  }

  public Location getLocation() {
    return location;
  }

  public T getObject() {
    return object;
  }
}
