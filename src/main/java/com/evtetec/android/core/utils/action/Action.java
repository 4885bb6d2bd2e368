/*
 * Serializable model of a UI action: its trigger type, a label, link details, analytics events and
 * nested sub-actions. equals and hashCode cover all eight instance fields, including both lists,
 * so two actions are equal only when their whole nested tree matches. trackEvent hands the events
 * list to EventData.trackEvent, which sends each event whose own eventType is empty or equals the
 * given type.
 */
package com.evtetec.android.core.utils.action;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import androidx.annotation.Nullable;

public class Action implements Serializable {

    public final static String ON_VIEW_TYPE = "onView";
    public final static String ON_CLICK_TYPE = "onClick";
    public final static String ON_COMPLETE_TYPE = "onComplete";
    public final static String ON_LOAD_TYPE = "onLoad";
    public final static String ON_READ_TYPE = "onRead";

    public String actionType;
    public String label;
    public String link;
    public String linkType;
    public String linkBody;
    public String linkMethod;
    public List<EventData> events;
    public List<Action> subActions;

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Action that = (Action) o;
        // Negating an OR of mismatches means every field must match. Objects.equals treats two
        // nulls as equal.
        return !(
                !Objects.equals(actionType, that.actionType) ||
                !Objects.equals(label, that.label) ||
                !Objects.equals(link, that.link) ||
                !Objects.equals(linkType, that.linkType) ||
                !Objects.equals(linkBody, that.linkBody) ||
                !Objects.equals(linkMethod, that.linkMethod) ||
                !Objects.equals(events, that.events) ||
                !Objects.equals(subActions, that.subActions)
        );
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal actions always get equal
        // hashes.
        return Objects.hash(actionType, label, link, linkType, linkBody, linkMethod, events, subActions);
    }


    /**
     * Tracks the stored Analytics events that match the given event type.
     */
    public void trackEvent(String eventType) {
        // Sends nothing when eventType is null or events is null or empty.
        EventData.trackEvent(events, eventType);
    }

}
