/*
 * Calls onSizeChanged whenever a remeasured size differs from the last size it reported. Equality
 * and hashing use only the callback, so two instances built with equal callbacks compare as the
 * same modifier.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

public final class LayoutSizeModifier extends androidx.compose.ui.platform.e implements SizeChangeModifier {
  private long previousSize;

  @NotNull
  private final UnaryFunction2<IntSize, Unit> onSizeChanged;

  public LayoutSizeModifier(@NotNull UnaryFunction2<? super IntSize, Unit> onSizeChanged, @NotNull UnaryFunction2<? super InspectorInfo, Unit> inspectorInfo) {
    super(inspectorInfo);
    this.onSizeChanged = (UnaryFunction2<IntSize, Unit>) onSizeChanged;
    // Starts at Integer.MIN_VALUE in both dimensions, a negative size, so the first real
    // measurement differs and is reported.
    this.previousSize = IntSizeKt.IntSize(Integer.MIN_VALUE, Integer.MIN_VALUE);
  }

  @Override
  public void onRemeasured_ozmzZPI(long size) {
    if (!IntSize.equals_impl0(this.previousSize, size)) {
      this.onSizeChanged.invoke(IntSize.box_impl(size));
      // Stored only after the callback returns. If the callback throws, the old size is kept and
      // the next remeasure reports again.
      this.previousSize = size;
    }

  }

  @NotNull
  public final UnaryFunction2<IntSize, Unit> getOnSizeChanged() {
    return this.onSizeChanged;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof LayoutSizeModifier)) {
      return false;
    } else {
      return Intrinsics.areEqual(this.onSizeChanged, ((LayoutSizeModifier)other).onSizeChanged);
    }
  }

  @Override
  public int hashCode() {
    return this.onSizeChanged.hashCode();
  }
}
