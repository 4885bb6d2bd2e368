package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Caches suppressed exceptions attached to "Throwable" instances.
 */
public final class SuppressedExceptionCache {
  /**
   * Keys are weak, so the cache does not keep throwables alive. Lookups build a fresh key, so keys
   * must compare equal by the throwable they hold.
   */
  private final ConcurrentHashMap<ThrowableWeakReference, List<Throwable>> suppressedExceptions =
      new ConcurrentHashMap<>(
          /* initialCapacity = */ 16, /* loadFactor = */ 0.75f, /* concurrencyLevel = */ 10);
  private final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();

  /**
   * Get suppressed exceptions for the given input. Returns null if no list exists for the input
   * and {@code createIfAbsent} is false.
   *
   * @param throwable input throwable.
   * @param createIfAbsent if true, create an empty suppressed exception list if none exists;
   *     otherwise, do nothing.
   */
  public final List<Throwable> getSuppressedExceptions(Throwable throwable, boolean createIfAbsent) {
    // Clean up the cache by removing keys whose Throwable have been
    // garbage collected.
    for (Reference<? extends Throwable> reference = referenceQueue.poll();
        reference != null;
        reference = referenceQueue.poll()) {
      // Keys whose throwable was collected are queued; removing them keeps the map from growing.
      suppressedExceptions.remove(reference);
    }

    // The lookup key is not registered with the queue; only stored keys are.
    ThrowableWeakReference key = new ThrowableWeakReference(throwable, null);

    List<Throwable> suppressedExceptionList = suppressedExceptions.get(key);
    // Returns null when no list exists yet.
    if (!createIfAbsent) {
      return suppressedExceptionList;
    }
    if (suppressedExceptionList != null) {
      return suppressedExceptionList;
    }
    // Create a list of suppressed exceptions.
    Vector<Throwable> newList = new Vector<>(2);
    // If two threads race, both get the first stored list, and the losing list is discarded.
    suppressedExceptionList =
        suppressedExceptions.putIfAbsent(new ThrowableWeakReference(throwable, referenceQueue), newList);

    // Check if another thread has just created the list.
    if (suppressedExceptionList == null) {
      return newList;
    }
    return suppressedExceptionList;
  }
}
