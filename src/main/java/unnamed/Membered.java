/*
 * Exposes its members as a non-null collection of ReflectedFunction values.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.util.Collection;

public interface Membered {
  @NonNull Collection<ReflectedFunction<?>> getMembers();
}
