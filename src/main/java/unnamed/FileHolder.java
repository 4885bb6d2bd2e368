package unnamed;

import java.io.File;

public interface FileHolder {
    /**
     * May return null, so callers must handle a missing file.
     */
    @Nullable2
    File getFile();

    DynamicFeatureManager getStorage();
}
