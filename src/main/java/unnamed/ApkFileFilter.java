/*
 * Accepts exactly those files whose name ends with ".apk", through one shared stateless instance.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class ApkFileFilter implements FileFilter {
    public static final ApkFileFilter INSTANCE = new ApkFileFilter();

    private ApkFileFilter() {
    }

    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        int i = ConfigValues.value;
        return file.getName().endsWith(".apk");
    }
}
