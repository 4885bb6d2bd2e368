/*
 * Exposes a source location, which getLocation may return as null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface LocationHolder {

  @Nullable SourceLocation getLocation();

}
