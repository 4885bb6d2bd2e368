/*
 * Adapts a NeighborSource to GraphSearch.Neighbors. It gets a node's neighbors by passing the
 * source and the node to a KClasses helper.
 */
package unnamed;

import kotlin.reflect.full.KClasses;

public class TopologicalNeighbors implements GraphSearch.Neighbors {
    private final NeighborSource source;

    public TopologicalNeighbors(NeighborSource source) {
        this.source = source;
    }

    @Override
    public Iterable getNeighbors(Object kClass) {
        // The node is cast to ClassNode, so any other object type throws ClassCastException here.
        return KClasses.accessor$KClasses$lambda1(this.source, (ClassNode) kClass);
    }
}
