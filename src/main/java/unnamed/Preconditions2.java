/*
 * Returns the reference unchanged, or throws NullPointerException with the message cast to String.
 */
package unnamed;

public final class Preconditions2 {
  public static Object checkNotNull(Object reference, Object errorMessage) {
    if (reference == null) {
      throw new NullPointerException((String) errorMessage);
    }
    return reference;
  }
}
