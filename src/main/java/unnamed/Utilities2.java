/*
 * Declares a final class with only a private constructor, so other code cannot create or extend
 * it.
 */
package unnamed;

public final class Utilities2 {
  private Utilities2() {}
}
