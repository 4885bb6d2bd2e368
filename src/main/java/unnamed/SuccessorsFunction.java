package unnamed;

/**
 * Maps a node to the nodes reached by its outgoing edges.
 */
@DoNotMock("Implement with a lambda, or use GraphBuilder to build a Graph with the desired edges")
@ExperimentalApi
@Internal
public interface SuccessorsFunction<N> {
    Iterable<? extends N> successors(N node);
}
