/*
 * Event carrying a list of relevant items together with their type and an urn, all filled through
 * chained setters that return this.
 */
package nl.brisabex.android.event;

import java.util.ArrayList;
import java.util.List;

import com.evtetec.android.core.datamodel.RelevantItem;
import com.evtetec.android.core.datamodel.RelevantItemsType;

public class RelevantItemsEvent extends MpEvent {
    /**
     * Starts as an empty list; setItems replaces it with whatever reference is passed, null
     * included.
     */
    public List<RelevantItem> items = new ArrayList<RelevantItem>();
    public String urn;
    public RelevantItemsType itemsType;

    public RelevantItemsEvent setItemType(RelevantItemsType itemType) {
        this.itemsType = itemType;
        return this;
    }

    public RelevantItemsEvent setItems(List<RelevantItem> items) {
        this.items = items;
        return this;
    }

    public RelevantItemsEvent setUrn(String urn) {
        this.urn = urn;
        return this;
    }
}
