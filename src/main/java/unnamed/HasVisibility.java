/*
 * Interface for a container that can report its current, non-null visibility.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface HasVisibility extends Container {
    @NonNull
    Visibility getVisibility();
}
