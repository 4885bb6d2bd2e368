/*
 * Serializable description of one feed, with its ids, location, targeting rules, titles and flags
 * held in public fields.
 */
package com.evtetec.android.core.datamodel.feeds;

import com.evtetec.android.core.datamodel.Coordinates;
import com.evtetec.android.core.datamodel.TargetingConfiguration;

import java.io.Serializable;
import java.util.List;

public class FeedData implements Serializable {

    public Coordinates feedLocation;
    public List<TargetingConfiguration> targetingConfigurations;

    public String feedId;
    public String pageLocation;
    public String analyticsLabel;
    public String displayTitle;
    public boolean locationRequired;
    public boolean loginRequired;
    public boolean seenByUser;

    /**
     * Returns only displayTitle, so anything that prints the object through toString shows the
     * title, or null if none was set.
     */
    @Override
    public String toString() {
        return displayTitle;
    }
}
