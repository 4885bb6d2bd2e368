/*
 * Serializable record of one geographic cluster, holding its coordinates, a count, the ad
 * identifiers it covers and a snippet, with checks that sort endpoint clusters into single-ad and
 * multi-ad cases.
 */
package com.evtetec.android.feature.search.data;

import com.evtetec.android.core.datamodel.AdSnippet;

import java.io.Serializable;
import java.util.ArrayList;

public class Cluster implements Serializable {
    public double latitude;
    public double longitude;
    public int count;
    public boolean isEndpoint;
    public ArrayList<String> adUrns;
    public AdSnippet snippet;

    public AdSnippet getSnippet() {
        return snippet;
    }

    /**
     * An endpoint whose adUrns is null or empty fails both this check and isSingleAdEndpoint.
     */
    public boolean isMultiResultEndpoint() {
        return isEndpoint && adUrns != null && adUrns.size() > 1;
    }

    public boolean isSingleAdEndpoint() {
        return isEndpoint && adUrns != null && adUrns.size() == 1;
    }

}
