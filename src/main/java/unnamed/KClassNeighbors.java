package unnamed;

import kotlin.reflect.full.KClasses;

/**
 * Supplies the neighbors of a
 * {@link KType}
 * graph node.
 */
public class KClassNeighbors implements DepthFirstSearch.Neighbors {
    public static final KClassNeighbors INSTANCE = new KClassNeighbors();
    @Override
    public Iterable getNeighbors(Object obj) {
        // obj must be a KType. Any other type throws ClassCastException.
        return KClasses.accessor$KClasses$lambda0((KType) obj);
    }
}
