/*
 * Resolves a string key to an object; the result may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ValueLookup {

    @Nullable
    Object lookup(String key);
}
