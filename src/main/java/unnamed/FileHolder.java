/*
 * Exposes a possibly null File along with its DynamicFeatureManager storage.
 */
package unnamed;

import java.io.File;
import androidx.annotation.Nullable;

public interface FileHolder {
    @Nullable
    File getFile();

    DynamicFeatureManager getStorage();
}
