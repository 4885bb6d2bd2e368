/*
 * Holds a static method with an empty body that does nothing.
 */
package unnamed;

public final class NoOps {

  public static void doNothing(){};
}
