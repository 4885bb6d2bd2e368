/*
 * Serializable value holding an analytics event's category, label and optional action; the
 * two-argument constructor leaves action null until setAction is called, while the three-argument
 * one sets all three at once.
 */
package com.evtetec.android.core.tracking.analytics;

import java.io.Serializable;

public class GAEvent implements Serializable {
    private GAEventCategory gaEventCategory;
    private String label;
    private String action;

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

    public GAEvent(GAEventCategory gaEventCategory, String action, String label) {
        this.gaEventCategory = gaEventCategory;
        this.action = action;
        this.label = label;
    }
}
