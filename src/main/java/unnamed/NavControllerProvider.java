/*
 * Supplies a navigation controller; implementations must not return null.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface NavControllerProvider {
    @NonNull
    androidx.navigation.d getNavController();
}
