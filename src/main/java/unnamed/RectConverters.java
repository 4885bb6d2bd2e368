/*
 * Converts a Bounds into an IntRect by copying its left, top, right and bottom edges in that
 * order.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class RectConverters {
  @NonNull
  public static IntRect toRect(@NonNull Bounds bounds) {
    return new IntRect(
        bounds.getLeft(),
        bounds.getTop(),
        bounds.getRight(),
        bounds.getBottom());
  }
}
