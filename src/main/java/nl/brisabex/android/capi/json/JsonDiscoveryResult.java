/*
 * Serializable holder for a list of FeedItem listings, null until assigned.
 */
package nl.brisabex.android.capi.json;

import com.evtetec.android.core.datamodel.FeedItem;

import java.io.Serializable;
import java.util.List;

public class JsonDiscoveryResult implements Serializable {
    public List<FeedItem> listings;
}
