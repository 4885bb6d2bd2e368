/*
 * Stateless DFS neighbor strategy shared through INSTANCE: each visited node is cast to lc2, and
 * its neighbors come from a LazyJavaStaticClassScope accessor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public class GraphNeighborProvider implements DFS.Neighbors {
    public static final GraphNeighborProvider INSTANCE = new GraphNeighborProvider();

    @Override
    public Iterable getNeighbors(Object current) {
        return LazyJavaStaticClassScope.accessor$LazyJavaStaticClassScope$lambda0((lc2) current);
    }
}
