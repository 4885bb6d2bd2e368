/*
 * A class with no members whose private constructor keeps other code from creating instances.
 */
package unnamed;

public final class UtilityHolder2 {
  private UtilityHolder2() {}
}
