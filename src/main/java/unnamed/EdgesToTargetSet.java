/*
 * A set view of the edges in an edge-to-node map whose node equals one fixed target node.
 * Membership takes one map lookup, and iteration scans every entry and keeps the keys whose value
 * matches; size is left to subclasses.
 */
package unnamed;

import com.google.common.collect.AbstractIterator;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

@ExperimentalApi
public abstract class EdgesToTargetSet<E> extends AbstractSet<E> {
    private final Map<E, ?> outEdgeToNode;
    private final Object targetNode;

    public EdgesToTargetSet(Map<E, ?> outEdgeToNode, Object targetNode) {
        this.outEdgeToNode = ArgumentChecks.checkNotNull(outEdgeToNode);
        this.targetNode = ArgumentChecks.checkNotNull(targetNode);
    }

    @Override
    public boolean contains(@MaybeNullable Object edge) {
        // An absent edge looks up as null, and equals(null) is false, so an edge missing from the
        // map is never a member.
        return targetNode.equals(outEdgeToNode.get(edge));
    }

    @Override
    public UnmodifiableIterator<E> iterator() {


        final Iterator<? extends Map.Entry<E, ?>> entries = outEdgeToNode.entrySet().iterator();

        return new AbstractIterator<E>() {
            @Override
            @MaybeNullable
            public E computeNext() {
                // Each call picks up where the last one stopped, so one full pass still visits
                // every map entry, not just the matching ones.
                while (entries.hasNext()) {
                    Map.Entry<E, ?> entry = entries.next();
                    if (targetNode.equals(entry.getValue())) {
                        return entry.getKey();
                    }
                }
                // Signals that the scan is exhausted, so hasNext() then returns false.
                return endOfData();
            }
        };
    }
}
