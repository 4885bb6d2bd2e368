/*
 * Runs a block while holding a ReentrantLock and returns its result. The lock is released in
 * finally, even when the block throws.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.InlineMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class LockExtensionsKt {
   public static final <T> T withLock(@NotNull ReentrantLock $this$withLock, @NotNull Function0<? extends T> block) {
      Intrinsics.checkNotNullParameter($this$withLock, "<this>");
      Intrinsics.checkNotNullParameter(block, "block");
      // The lock is taken before the try, so a failing lock call never reaches unlock.
      $this$withLock.lock();

      T result;
      try {
         result = block.invoke();
      } finally {
         InlineMarker.finallyStart(1);
         $this$withLock.unlock();
         InlineMarker.finallyEnd(1);
      }

      return result;
   }
}
