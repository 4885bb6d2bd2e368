package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An interface that can provide a name for a particular target.
 */
public interface TargetNameProvider {
  /**
   * A name for the given target.
   *
   * @param target The target
   * @return The name, or null
   */
  @Nullable
  String getTargetName(@NonNull Object target);
}
