/*
 * Holds one mutable long position that callers read and write directly.
 */
package unnamed;

public final class PositionHolder {
  public long position;
}
