package unnamed;

import java.io.File;
import java.util.Set;

/**
 * Both calls delegate to DexInstaller. install passes a DexNoOpHandler, and installDex always
 * passes "zip".
 */
public final class ClassLoaderInstaller implements ClassLoaderHook {
   @Override
   public final void install(ClassLoader loader, Set files) {
      DexInstaller.install(loader, files, new DexNoOpHandler());
   }

   @Override
   public final boolean installDex(ClassLoader loader, File dexFile, File optimizedDir, boolean flag) {
      return DexInstaller.installDex(loader, dexFile, optimizedDir, flag, "zip");
   }
}
