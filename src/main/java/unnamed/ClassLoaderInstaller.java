/*
 * Adapts the ClassLoaderHook interface by delegating. prepare passes the loader and installed
 * modules to ClassLoaderSetup.configure, and install hands both jars to ClassPathInstaller with
 * new path-element helpers, returning its result.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public final class ClassLoaderInstaller implements ClassLoaderHook {

  @Override
  public final void prepare(ClassLoader classLoader, Set installedModules) {
    ClassLoaderSetup.configure(classLoader, installedModules);
  }

  @Override
  public final boolean install(
      ClassLoader classLoader, File classJar, File abiClassJar, boolean dexmaker2) {
    // Installs the given files into the class loader's "path" field.
    return ClassPathInstaller.install(
        classLoader,
        classJar,
        abiClassJar,
        dexmaker2,
        new PathElementsFactory(),
        "path",
        new PathElementsHandler()
    );
  }
}
