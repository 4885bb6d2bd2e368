package unnamed;

/**
 * A {@link Graph} that can be changed.
 */
@Beta
@NonNullElementTypes
public interface MutableGraph2<N> extends Graph<N> {
    /**
     * Adds {@code node}.
     *
     * @return {@code true} if the graph was modified as a result of this call
     */
    @CanIgnoreReturnValue
    boolean addNode(N node);

    /**
     * Adds an edge connecting {@code nodeU} to {@code nodeV}.
     *
     * @return {@code true} if the graph was modified as a result of this call
     */
    @CanIgnoreReturnValue
    boolean putEdge(N nodeU, N nodeV);

    /**
     * Adds the edge given by {@code endpoints}.
     *
     * @return {@code true} if the graph was modified as a result of this call
     */
    @CanIgnoreReturnValue
    boolean putEdge(EndpointPair<N> endpoints);

    /**
     * Removes {@code node}.
     *
     * @return {@code true} if the graph was modified as a result of this call
     */
    @CanIgnoreReturnValue
    boolean removeNode(N node);

    /**
     * Removes the edge connecting {@code nodeU} to {@code nodeV}.
     *
     * @return {@code true} if the graph was modified as a result of this call
     */
    @CanIgnoreReturnValue
    boolean removeEdge(N nodeU, N nodeV);

    /**
     * Removes {@code edge}.
     *
     * @return {@code true} if the graph was modified as a result of this call
     */
    @CanIgnoreReturnValue
    boolean removeEdge(EndpointPair<N> edge);
}
