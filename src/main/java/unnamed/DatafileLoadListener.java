/*
 * Callback that receives a loaded datafile string, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface DatafileLoadListener {
    void onDatafileLoaded(@Nullable String datafile);
}
