/*
 * Declares the mutating operations of an edge graph, adding and removing nodes and edges, each
 * reporting a boolean result.
 */
package unnamed;

@BetaApi
@ExperimentalApi
public interface MutableEdgeGraph<N, E> extends EdgeGraph<N, E> {
    @MutationMethod
    boolean addEdge(EdgeEndpoints<N> endpoints, E edge);

    @MutationMethod
    boolean addEdge(N nodeU, N nodeV, E edge);

    @MutationMethod
    boolean addNode(N node);

    @MutationMethod
    boolean removeEdge(E edge);

    @MutationMethod
    boolean removeNode(N node);
}
