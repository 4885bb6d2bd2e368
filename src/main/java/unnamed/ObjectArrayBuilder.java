/*
 * Callback contract that builds an Object array from a start id, two lists and an APK file.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

public interface ObjectArrayBuilder {

    Object[] createObjectArray(Object startId, ArrayList lastItemBindings, File sourceApk, ArrayList itemDependencies);
}
