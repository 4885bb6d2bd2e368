/*
 * Wraps a sink so that I/O failures from write, flush and close never reach the caller. One shared
 * flag records the first failure, and from then on all three methods stop forwarding to the
 * delegate.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.Unit;

// After the first I/O error all further writes are skipped and errors go to onException instead of being thrown.
public class ErrorHandlingSink extends ForwardingSink {
   @NonNull
   private final UnaryFunction2<IOException, Unit> onException;
   /**
    * Set by the first IOException caught in write, flush or close, and never cleared.
    */
   private boolean hasErrors;

   public ErrorHandlingSink(@NonNull Sink delegate, @NonNull UnaryFunction2<? super IOException, Unit> onException) {
      super(delegate);
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      Intrinsics.checkNotNullParameter(onException, "onException");
      this.onException = (UnaryFunction2<IOException, Unit>)onException;
   }

   @Override
   public void write(@NonNull Buffer source, long byteCount) throws EOFException {
      Intrinsics.checkNotNullParameter(source, "source");
      if (this.hasErrors) {
         // The bytes are still consumed from source, so the caller's buffer drains as if the write
         // succeeded; skip can throw EOFException if source holds fewer than byteCount bytes.
         source.skip(byteCount);
      } else {
         try {
            super.write(source, byteCount);
         } catch (IOException e) {
            this.hasErrors = true;
            this.onException.invoke(e);
         }
      }
   }

   @Override
   public void flush() {
      if (!this.hasErrors) {
         try {
            super.flush();
         } catch (IOException e) {
            this.hasErrors = true;
            this.onException.invoke(e);
         }
      }
   }

   @Override
   public void close() {
      // After an earlier failure close is not forwarded, so the delegate is left unclosed and the
      // callback is not called again.
      if (!this.hasErrors) {
         try {
            super.close();
         } catch (IOException e) {
            this.hasErrors = true;
            this.onException.invoke(e);
         }
      }
   }

   @NonNull
   public final UnaryFunction2<IOException, Unit> getOnException() {
      return this.onException;
   }
}
