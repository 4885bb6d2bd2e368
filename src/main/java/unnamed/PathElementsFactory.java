/*
 * Builds an object array by reflectively calling makePathElements on a supplied object, passing
 * two lists and a file.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class PathElementsFactory implements ObjectArrayBuilder {
    // Calls makePathElements(List, File, List) on the given object reflectively.
    @Override
    public final Object[] createObjectArray(Object context, ArrayList serviceElements, File initArgument, ArrayList callerElements) {
        // The call names the expected return type, then each parameter type before its value; the
        // result is cast to Object[].
        return (Object[]) Reflection.invokeMethod(context, "makePathElements", Object[].class, List.class, serviceElements, File.class, initArgument, List.class, callerElements);
    }
}
