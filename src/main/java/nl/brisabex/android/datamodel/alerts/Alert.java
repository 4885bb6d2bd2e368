/*
 * Holds one notification with its message body and attached actions, and picks actions out of that
 * list by actionType. Single lookups return the first match and list lookups collect every match;
 * both return null when nothing matches. Identity is the id alone, so equals and hashCode treat
 * alerts with the same id as one.
 */
package nl.brisabex.android.datamodel.alerts;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Alert {

    public String id;

    public Body body;

    public String notificationType;

    public boolean read;

    public Date creationDate;

    public List<Action> actions;

    /**
     * Starts with an empty Body so its fields can be read without a null check until body is
     * replaced.
     */
    public Alert() {
        body = new Body();
    }

    /**
     * For a Alert you can determine what the Primary action is.
     *
     * @return The primary button action.
     */
    public Action getPrimaryAction() {
        return getAction(ActionTypes.ACTION_PRIMARY_BUTTON);
    }

    /**
     * For a Alert you can determine what the click through action is.
     *
     * @return The click through action.
     */
    public Action getClickThroughAction() {
        return getAction(ActionTypes.ACTION_CLICK_THROUGH);
    }

    /**
     * @return All possible menu items for a certain Alert.
     */
    public List<Action> getMenuItems() {
        // Returns null, not an empty list, when the alert has no menu item actions.
        return getActions(ActionTypes.ACTION_MENU_ITEM);
    }

    @Nullable
    private Action getAction(String actionType) {
        if (actions != null && !actions.isEmpty()) {
            for (Action action : actions) {
                if (actionType.equals(action.actionType)) {
                    return action;
                }
            }
        }

        return null;
    }

    @Nullable
    private List<Action> getActions(String actionType) {
        // Created on the first match only, so with three actions and none of the given type the
        // method returns null.
        List<Action> httpActions = null;

        if (actions != null && !actions.isEmpty()) {
            for (Action action : actions) {
                if (actionType.equals(action.actionType)) {
                    if (httpActions == null) {
                        httpActions = new ArrayList<>();
                    }
                    httpActions.add(action);
                }
            }

        }
        return httpActions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so a subclass instance never equals an Alert.
        if (o == null || Alert.class != o.getClass()) return false;

        Alert alert = (Alert) o;

        // Two alerts that both have a null id count as equal.
        return id != null ? id.equals(alert.id) : alert.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    public static class Body {

        public String message;

        public String image;

        public String title;
    }
}
