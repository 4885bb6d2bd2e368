/*
 * Exposes an AtomicReference's get and set as static helpers, each rejecting a null reference
 * before use.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AtomicReferenceKt {
  public static final <T> T getValue(@NotNull AtomicReference<T> atomicReference) {
    Intrinsics.checkNotNullParameter(atomicReference, "<this>");
    return atomicReference.get();
  }

  public static final <T> void setValue(@NotNull AtomicReference<T> atomicReference, T value) {
    Intrinsics.checkNotNullParameter(atomicReference, "<this>");
    // A plain atomic write with no compare step; value itself may be null.
    atomicReference.set(value);
  }
}
