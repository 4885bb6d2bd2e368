/*
 * Serializable pair of a destination string and a page type; both fields are public and can be
 * reassigned.
 */
package com.evtetec.android.core.tracking.analytics;

import java.io.Serializable;

public class AnalyticsPageView implements Serializable {
    public String destination;
    public AnalyticsPageType pageType;

    public AnalyticsPageView(String destination, AnalyticsPageType pageType) {
        this.destination = destination;
        this.pageType = pageType;
    }
}
