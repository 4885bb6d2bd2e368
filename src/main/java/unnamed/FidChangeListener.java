/*
 * Callback invoked with the current FID string, which is declared non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface FidChangeListener {
    void onFidChanged(@NonNull String currentFid);
}
