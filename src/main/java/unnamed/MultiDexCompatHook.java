/*
 * Implements ClassLoaderHook by delegating both calls to MultiDexInstaller. install passes a new
 * DexElementsMaker, the string "zip" and a new DexOptimizedFileChecker on each call, and returns
 * the installer's result unchanged.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public final class MultiDexCompatHook implements ClassLoaderHook {
    @Override
    public final void prepare(ClassLoader dexClassLoader, Set preInstalledFiles) {
        MultiDexInstaller.prepare(dexClassLoader, preInstalledFiles);
    }

    @Override
    public final boolean install(ClassLoader classLoader, File zipFile, File optimizedDirectory, boolean useFreshData) {
        return MultiDexInstaller.install(classLoader, zipFile, optimizedDirectory, useFreshData, new DexElementsMaker(), "zip", new DexOptimizedFileChecker());
    }
}
