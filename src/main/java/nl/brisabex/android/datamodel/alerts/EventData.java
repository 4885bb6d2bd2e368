package nl.brisabex.android.datamodel.alerts;

import java.io.Serializable;
import java.util.List;

/**
 * An empty eventType matches every type.
 */
public class EventData implements Serializable {

    // Entries without an event type are tracked for every event type
    public String eventType;

    public String category;

    public String action;

    public String label;

    public List<CustomDimension> customDimensions;

    public static class CustomDimension  implements Serializable {

        /**
         * Passed unchanged to MpAnalyticsTracker.setCustomDimension.
         */
        public int index;

        public String description;

        public String value;
    }
}
