/*
 * Carries a list of Cluster objects together with a nullable radius value.
 */
package nl.brisabex.android.activity.search;

import java.util.List;

public class ClusterResponse {
    public List<Cluster> clusters;
    public Double radius;
}
