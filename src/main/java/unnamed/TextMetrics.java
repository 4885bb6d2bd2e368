/*
 * Exposes min and max intrinsic widths; the stale-fonts flag defaults to false.
 */
package unnamed;

public interface TextMetrics {
   default boolean getHasStaleResolvedFonts() {
      return false;
   }

   float getMaxIntrinsicWidth();

   float getMinIntrinsicWidth();
}
