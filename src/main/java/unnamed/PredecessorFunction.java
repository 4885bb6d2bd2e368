package unnamed;

/** Returns the predecessors of a node. */
@ExperimentalApi4
@DoNotMock("Implement with a lambda, or use GraphBuilder to build a Graph with the desired edges")
@Internal
public interface PredecessorFunction<N> {
    /**
     * The element type may be a subtype of N, so implementations can return narrower collections.
     */
    Iterable<? extends N> predecessors(N node);
}
