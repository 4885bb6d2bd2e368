/*
 * Immutable wrapper that holds a lock-free linked-list node reference and prints it as
 * "Removed[node]".
 */
package unnamed;

import kotlin.jvm.JvmField;
import androidx.annotation.NonNull;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class RemovedNode {
   public final @NonNull @JvmField LockFreeLinkedListNode ref;

   public RemovedNode(@NonNull LockFreeLinkedListNode ref) {
      this.ref = ref;
   }

   @Override
   public @NonNull String toString() {
      return "Removed[" + this.ref + ']';
   }
}
