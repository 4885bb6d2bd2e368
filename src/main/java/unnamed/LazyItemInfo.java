/*
 * Immutable record of one item's data: an int key, an optional object key, a location, a node
 * count and an index. All are set once in the constructor and read through getters.
 */
package unnamed;

import androidx.annotation.Nullable;

@StabilityMarker(parameters = 0)
public final class LazyItemInfo {
   public static final int $stable = 8;
   private final int index;
   private final int key;
   @Nullable
   private final Object objectKey;
   private final int location;
   private final int nodes;

   /**
    * index comes last here although its field is declared first, so callers must follow this
    * parameter order.
    */
   public LazyItemInfo(int key, @Nullable Object objectKey, int location, int nodes, int index) {
      this.key = key;
      this.objectKey = objectKey;
      this.location = location;
      this.nodes = nodes;
      this.index = index;
   }

   public final int getIndex() {
      return this.index;
   }

   public final int getKey() {
      return this.key;
   }

   public final int getLocation() {
      return this.location;
   }

   public final int getNodes() {
      return this.nodes;
   }

   @Nullable
   public final Object getObjectKey() {
      return this.objectKey;
   }
}
