package unnamed;

import androidx.annotation.Nullable;
import java.util.concurrent.atomic.AtomicReference;

public final class ProviderHolder extends java.lang.Object {

  /**
   * An atomic reference to the currently configured provider, or {@code null}.
   */
  private static final AtomicReference<FeatureSetProvider> instance = new AtomicReference<>(null);

  /**
   * Return the active provider, if any.
   *
   * @return The active provider, or {@code null}.
   */
  public static @Nullable FeatureSetProvider getInstance() {
    return instance.get();
  }

  // Sets the provider only if none has been set yet.
  public static void setInstanceIfAbsent(FeatureSetProvider provider) {
    // The first non-null provider wins, and later calls leave it unchanged. A null provider
    // succeeds with no effect.
    AtomicReference<FeatureSetProvider> ref = instance;
    while (true) {
      if (ref.compareAndSet(null, provider))
        break;

      // Retries only if the value was null again after a failed swap.
      if (ref.get() != null)
        break;
    }
  }
}
