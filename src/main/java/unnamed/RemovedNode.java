package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

/**
 * Wraps a list node; toString prints it as "Removed[node]".
 */
public final class RemovedNode {
   public final @NonNullValue @ConstantValue3 LockFreeLinkedListNode ref;

   public RemovedNode(@NonNullValue LockFreeLinkedListNode ref) {
      this.ref = ref;
   }

   @Override
   public @NonNullValue String toString() {
      return "Removed[" + this.ref + ']';
   }
}
