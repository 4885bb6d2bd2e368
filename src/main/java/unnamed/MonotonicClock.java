/*
 * Shared single instance that reads System.nanoTime, a monotonic nanosecond counter meant for
 * measuring intervals, not wall-clock time.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class MonotonicClock {
  @NonNull
  public static final MonotonicClock INSTANCE;

  private MonotonicClock() {
  }

  public final long getTimeInNanoSeconds() {
    return System.nanoTime();
  }

  static {
    MonotonicClock clock = new MonotonicClock();
    INSTANCE = clock;
  }
}
