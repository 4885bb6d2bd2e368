/*
 * Builds dex element arrays by reflectively calling makeDexElements on the supplied path list
 * object.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import kotlin.jvm.internal.Reflection;

public final class DexElementsMaker implements DexElementsFactory {
  public DexElementsMaker() {}

  @Override
  public final Object[] createObjectArray(Object pathList, ArrayList files, File optimizedDirectory, ArrayList suppressedExceptions) {
    // Each parameter type is followed by its argument value; the untyped result is cast to
    // Object[].
    return (Object[])Reflection.invokeMethod(pathList, "makeDexElements", Object[].class, ArrayList.class, files, File.class, optimizedDirectory, ArrayList.class, suppressedExceptions);
  }
}
