/*
 * Implements PathElementsFactory by having Reflection.invokeMethod call a method named
 * makePathElements on instance with the files list, then casting the result to Object[].
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import java.io.File;
import java.util.List;

public final class ReflectivePathElementsFactory implements PathElementsFactory {
    @Override
    public final Object[] makePathElements(Object instance, List files, File optimizedDirectory, List suppressedExceptions) {
        return (Object[]) Reflection.invokeMethod(instance, "makePathElements", Object[].class, List.class, files);
    }
}
