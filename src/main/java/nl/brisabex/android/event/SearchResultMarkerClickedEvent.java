/*
 * Event carrying the Cluster behind a clicked search-result marker; the setter returns this for
 * chaining, and the cluster stays null if never set.
 */
package nl.brisabex.android.event;

import com.evtetec.android.core.eventbus.MpEvent;

import nl.brisabex.android.activity.search.Cluster;

public class SearchResultMarkerClickedEvent extends MpEvent {

    private Cluster clusterData;

    public Cluster getClusterData() {
        return clusterData;
    }

    public SearchResultMarkerClickedEvent setClusterData(final Cluster clusterData) {
        this.clusterData = clusterData;

        return this;
    }

}
