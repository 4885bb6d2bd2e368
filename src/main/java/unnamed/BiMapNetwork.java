/*
 * Stores a node's incoming and outgoing edges as edge-to-neighbor maps and queries them through
 * bi-map views. of() starts with empty mutable HashBiMaps, while ofImmutable copies the caller's
 * maps into ImmutableBiMaps. The query methods cast the maps to BiMap, so the public constructor
 * must be given bi-maps.
 */
package unnamed;

import com.google.common.collect.HashBiMap;
import com.google.common.collect.ImmutableBiMap;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Bi-map implementation for {@link AbstractDirectedNetworkConnections}.
 *
 */
@ExperimentalApi4
public final class BiMapNetwork<N, E> extends AbstractDirectedNetworkConnections<N, E> {
  public BiMapNetwork(
      Map<E, N> inEdgeMap,
      Map<E, N> outEdgeMap,
      int selfLoopCount) {
    super(inEdgeMap, outEdgeMap, selfLoopCount);
  }

  /** Creates a new instance with empty edge maps. */
  public static <N,  E> BiMapNetwork<N, E> of() {
    return
        new BiMapNetwork<>(
            HashBiMap.create(2),
            HashBiMap.create(2),
            /* selfLoopCount= */ 0);
  }

  /** Creates a new instance with immutable copies of the specified edge maps. */
  public static <N, E> BiMapNetwork<N, E> ofImmutable(
      Map<E, N> inEdges,
      Map<E, N> outEdges,
      int selfLoopCount) {
    return
        new BiMapNetwork<>(
            ImmutableBiMap.copyOf(inEdges),
            ImmutableBiMap.copyOf(outEdges),
            selfLoopCount
        );
  }

  @Override
  public Set<E> edgesConnecting(N nodeU) {
    // Inverting the outgoing map makes it neighbor-to-edge, so the edges leading to nodeU are
    // found by looking up the node.
    return new EdgesConnecting<>(
        ((BiMap<E, N>) outEdgeMap).inverse(), nodeU);
  }

  @Override
  public Set<N> predecessors() {
    // The values of the incoming map are the predecessor nodes. The wrapper blocks changes through
    // the returned set, but the set still reflects later changes to the map.
    return Collections.unmodifiableSet(
        ((BiMap<E, N>) inEdgeMap).values());
  }

  @Override
  public Set<N> successors() {
    return Collections.unmodifiableSet(
        ((BiMap<E, N>) outEdgeMap).values());
  }
}
