package com.evtetec.android.core.utils.action;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import org.koin.java.KoinJavaComponent;

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Model representing any event that should be tracked.
 */
public class EventData implements Serializable {

    public String eventType;
    public String category;
    public String action;
    public String label;
    public List<CustomDimension> customDimensions;

    /**
     * Only index and value reach the tracker. Description is never sent.
     */
    public static class CustomDimension implements Serializable {

        public int index;
        public String value;
        public String description;
    }

    /**
     * Looked up from Koin on every call, so a tracker must be registered before any event is
     * tracked.
     */
    private static AnalyticsTracker getAnalyticsTracker() {
        return KoinJavaComponent.get(AnalyticsTracker.class);
    }


    private static void track(@NonNull String eventType, EventData eventData) {
        // An event without an eventType matches every requested type. One with a type is tracked
        // only on an exact, case-sensitive match.
        if (!TextUtils.isEmpty(eventData.eventType) && !eventType.equals(eventData.eventType)) {
            return;
        }

        // Register first defined custom dimensions
        if (eventData.customDimensions != null && !eventData.customDimensions.isEmpty()) {
            // Dimensions are set before sendEvent, so they are already in place when the event
            // goes out.
            for (EventData.CustomDimension customDimension : eventData.customDimensions) {
                getAnalyticsTracker()
                    .setCustomDimensionValue(customDimension.index, customDimension.value);
            }
        }

        // then track event
        getAnalyticsTracker()
            .sendEvent(eventData.category, eventData.action, eventData.label);
    }

    /**
     * Util static method to track Analytics events without much hassle, Any listed event data
     * will be filtered against the passed type and then tracked
     */
    public static void trackEvent(@Nullable List<EventData> eventDataList, @Nullable String eventType) {
        // A null type, or a null or empty list, is a no-op. Otherwise matching events are tracked
        // in list order.
        if (eventType == null || eventDataList == null || eventDataList.isEmpty()) {
            return;
        }

        for (EventData eventData : eventDataList) {
            track(eventType, eventData);
        }
    }
}
