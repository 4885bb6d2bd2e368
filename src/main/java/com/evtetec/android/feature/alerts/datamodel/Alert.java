/*
 * Models one notification with its display body and a list of actions, and picks actions out of
 * that list by their actionType string. An alert's identity is its id alone, so equals and
 * hashCode ignore every other field.
 */
package com.evtetec.android.feature.alerts.datamodel;

import androidx.annotation.Nullable;

import com.evtetec.android.core.utils.action.Action;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Alert {
    public String id;
    public String notificationType;
    public boolean read;
    public Date creationDate;
    public Body body = new Body();
    public List<Action> actions;


    public static class Body {
        public String title;
        public String message;
        public String image;
    }

    /**
     * Returns the first action whose actionType matches, or null when none does or actions is null
     * or empty. actionType must be non-null, since equals is called on it.
     */
    private @Nullable Action getAction(String actionType) {
        if (actions != null && !actions.isEmpty()) {
            for (Action action: actions) {
                if (actionType.equals(action.actionType)) {
                    return action;
                }
            }
        }
        return null;
    }

    /**
     * Returns null rather than an empty list when nothing matches, because the list is created
     * only on the first match. Example: actions primaryButton A, menuItem B, menuItem C give B and
     * C for menuItem.
     */
    private @Nullable List<Action> getActions(String actionType) {
        List<Action> result = null;
        if (actions != null && !actions.isEmpty()) {
            for (Action action : actions) {
                if (actionType.equals(action.actionType)) {
                    if (result == null) {
                        result = new ArrayList<>();
                    }
                    result.add(action);
                }
            }
        }
        return result;
    }

    public Action getPrimaryAction() {
        return getAction("primaryButton");
    }

    public Action getClickThroughAction() {
        return getAction("clickThrough");
    }

    public @Nullable List<Action> getMenuItems() {
        return getActions("menuItem");
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Alert alert = (Alert) o;

        // Two alerts with a null id compare equal.
        return id != null ? id.equals(alert.id) : alert.id == null;
    }

    @Override public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
