/*
 * Adapts one ModifierLocalProvider to the ModifierLocalMap interface: lookups match only the
 * provider's own key, compared by reference, and writes always throw.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Backwards compatible map that holds a single {@link ModifierLocalProvider}.
 */
@StabilityInferred(parameters = 0)
public final class BackCompatProvider extends ModifierLocalMap {

  public static final int $stable = 8;

  @NotNull
  private ModifierLocalProvider<?> element;

  public BackCompatProvider(@NotNull ModifierLocalProvider<?> element) {
    super(null);
    this.element = element;
  }

  @Override
  public boolean contains$ui_release(@NotNull ModifierLocal<?> modifierLocal) {
    // The comparison is by identity, so an equal but distinct ModifierLocal instance is not found.
    return modifierLocal == this.element.getKey();
  }

  @Override
  @Nullable
  public <T> T get$ui_release(@NotNull ModifierLocal<T> modifierLocal) {
    // Callers must check contains first, because any other key fails with "Check failed."
    if (modifierLocal != this.element.getKey()) {
      throw (new IllegalStateException("Check failed.".toString()));
    } else {
      return (T) this.element.getValue();
    }
  }

  @NotNull
  public final ModifierLocalProvider<?> getElement() {
    return this.element;
  }

  @Override
  public <T> void set$ui_release(@NotNull ModifierLocal<T> modifierLocal, T value) {
    // Values here change only by swapping the whole provider through setElement.
    throw (new IllegalStateException("Set is not allowed on a backwards compat provider".toString()));
  }

  /**
   * Replacing the element also changes which key contains and get accept.
   */
  public final void setElement(@NotNull ModifierLocalProvider<?> element) {
    this.element = element;
  }
}
