/*
 * Produces a non-null Fragment for a given non-null string input.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.annotation.NonNull;

public interface FragmentProvider {
    @NonNull
    Fragment getFragment(@NonNull String input);
}
