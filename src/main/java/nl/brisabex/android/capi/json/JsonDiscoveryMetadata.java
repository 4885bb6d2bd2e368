/*
 * Serializable holder for a list of FeedData entries; the field is null until assigned.
 */
package nl.brisabex.android.capi.json;

import com.evtetec.android.core.datamodel.feeds.FeedData;

import java.io.Serializable;
import java.util.ArrayList;

public class JsonDiscoveryMetadata implements Serializable {
    public ArrayList<FeedData> feeds;
}
