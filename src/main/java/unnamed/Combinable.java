package unnamed;

import kotlin.reflect.KClass;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Self-bounded so add and intersect take and return the concrete subtype; add never returns null,
 * intersect may.
 */
public abstract class Combinable<T extends Combinable<T> > {
  /**
   * Returns the key identifying this combinable type.
   */
  @NonNull
  public abstract KClass<? extends T> getKey();

  /**
   * Combines this instance with another instance of the same type.
   */
  @NonNull
  public abstract T add(@Nullable T other);

  /**
   * Intersects this instance with another instance of the same type.
   */
  @Nullable
  public abstract T intersect(@Nullable T other);
}
