/*
 * Mutable holder of clusters and a radius; both fields start null.
 */
package unnamed;

import com.evtetec.android.feature.search.data.Cluster;

import java.util.List;

public class ClusterSearchArea {
    public List<Cluster> clusters;
    public Double radius;
}
