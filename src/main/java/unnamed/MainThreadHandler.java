/*
 * Lazily creates one process-wide async Handler on the main looper, using double-checked locking.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.os.Handler;
import android.os.Looper;

@RequiresApiLevel(21)
public final class MainThreadHandler {
  /**
   * volatile, so a thread that reads a non-null value also sees the fully built handler.
   */
  private static volatile Handler sHandler;

  private MainThreadHandler() {}

  @NonNull
  public static Handler getInstance() {
    if (sHandler != null) {
      return sHandler;
    }

    synchronized (MainThreadHandler.class) {
      // Checking again under the lock means two threads that both passed the first check still
      // create only one handler.
      if (sHandler == null) {
        sHandler = HandlerFactory.createAsync(Looper.getMainLooper());
      }
    }
    return sHandler;
  }
}
