/*
 * Holds one analytics event's category and label, fixed at construction, and an action that stays
 * null until setAction is called.
 */
package nl.brisabex.android.utils.analytics;

import com.evtetec.android.core.tracking.analytics.GAEventCategory;

/**
 * Object is Google Analytics event
 */
public class GAEvent {

    private GAEventCategory gaEventCategory;
    private String action;
    private String label;

    public GAEvent(GAEventCategory gaEventCategory, String label) {
        this.gaEventCategory = gaEventCategory;
        this.label = label;
    }

    public String getAction() {
        return action;
    }

    public GAEventCategory getGaEventCategory() {
        return gaEventCategory;
    }

    public String getLabel() {
        return label;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
