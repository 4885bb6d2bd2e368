/*
 * Lets the delegate factory create each thread, but wraps the runnable so it runs through
 * TaskRunner.runTask instead of directly.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class WrappedThreadFactory implements ThreadFactory {
   public final ThreadFactory delegate;

   public WrappedThreadFactory(ThreadFactory delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      return this.delegate.newThread(() -> TaskRunner.runTask(runnable));
   }
}
