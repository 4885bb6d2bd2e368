package unnamed;

import java.io.File;
import kotlin.jvm.internal.Reflection;

public final class DexOptimizedFileChecker implements FileCallback {
    /**
     * obj must be non-null. Returns true only when the derived path exists on disk.
     */
    @Override
    public final boolean handleFilePair(Object obj, File file, File file2) {
        // Reflectively asks the object's class for the optimized path and checks that it exists
        File file3 = new File((String) Reflection.invokeStatic(obj.getClass(), "optimizedPathFor", String.class, File.class, file, File.class, file2));
        return file3.exists();
    }
}
