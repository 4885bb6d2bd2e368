/*
 * Holds two private layout constants: an elevation correction and a child count.
 */
package unnamed;

public final class LayoutConstants {

  private static final float ELEVATION_CORRECTION = 44.0F;

  private static final int CHILD_COUNT = 2;
}
