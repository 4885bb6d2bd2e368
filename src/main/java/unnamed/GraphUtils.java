package unnamed;

import com.google.common.graph.Graphs;

import java.util.Set;

/**
 * Group of {@code public static} methods that pertain to {@code Graph} instances.
 */
@Beta
@ElementTypesAreNonnullByDefault
public abstract class GraphUtils {

  /**
   * Returns the nodes reachable from {@code node} in {@code graph}. A node is reachable from
   * itself.
   */
  public static <N> Set<N> reachableNodes(Graph<N> graph, N node) {
    // Delegates to Guava's Graphs with no extra handling; the result includes node itself.
    return Graphs.reachableNodes(graph, node);
  }

  /**
   * Returns the transitive closure of {@code graph}. The transitive closure of a graph is a graph
   * in which an edge connects two nodes if and only if the first node reaches the second node in
   * the input graph.
   */
  public static <N> Graph<N> transitiveClosure(Graph<N> graph) {
    // Delegates to Guava's Graphs with no extra handling.
    return Graphs.transitiveClosure(graph);
  }
}
