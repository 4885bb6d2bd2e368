/*
 * Graph view that gives, for any node, the nodes with edges into it; its annotation advises a
 * lambda rather than a mock.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

/** Returns the predecessors of a node. */
@ExperimentalApi4
@DoNotMock("Implement with a lambda, or use GraphBuilder to build a Graph with the desired edges")
@VisibleForTesting
public interface PredecessorFunction<N> {
    Iterable<? extends N> predecessors(N node);
}
