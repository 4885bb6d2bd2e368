package nl.brisabex.android.activity.search;

import java.io.Serializable;
import java.util.List;

import nl.brisabex.android.datamodel.AdSnippet;

/**
 * Object that represents a cluster of Ad's in the Search api.
 */
public class Cluster implements Serializable {

    /**
     * Contains a single Ad's content corresponding to this Cluster.
     */
    public AdSnippet snippet;

    /**
     * Number of ads this cluster stands for.
     */
    public int count;

    /**
     * Cluster's latitude.
     */
    public double latitude;

    /**
     * Cluster's longitude.
     */
    public double longitude;

    /**
     * Denotes whether this Cluster is an endpoint.
     */
    public boolean isEndpoint;

    /**
     * If this cluster represents a collection of two or more
     * Ad's, its urn's will be added to this list. If it represents a single Ad,
     * this array will hold exactly the Ad's urn.
     */
    public List<String> adUrns;

    public AdSnippet getSnippet() {
        return snippet;
    }

    /**
     * An endpoint with more than one ad. A null urn list makes a cluster neither multi-result nor
     * single-ad.
     */
    public boolean isMultiResultEndpoint() {
        return isEndpoint && adUrns != null && adUrns.size() > 1;
    }

    public boolean isSingleAdEndpoint() {
        return isEndpoint && adUrns != null && adUrns.size() == 1;
    }
}
