/*
 * Describes one button on a notification: its label, icon, target kind (activity or service), the
 * Intent it fires and optional text-input settings. Instances come only from the static factories,
 * and the intent is set afterwards through setIntent.
 */
package nl.brisabex.android.service.push;

import android.content.Intent;

import java.util.ArrayList;

import nl.brisabex.android.MpApplication;

public class NotificationAction {

    private ActionType actionType;
    public int iconResource;
    public String label;
    public InputOptions inputOptions;
    public String uniqueId;
    public Intent intent;

    public static NotificationAction createActivityAction(int labelRes, int iconRes) {
        // The label is looked up through the application context's resources, so the string
        // matches the app's resources at call time.
        return createActivityAction(MpApplication.getAppContext().getResources().getString(labelRes), iconRes);
    }

    public static NotificationAction createActivityAction(String label, int iconRes) {
        return new NotificationAction(label, iconRes, ActionType.ACTIVITY);
    }

    public static NotificationAction createIntentServiceAction(String label, int iconRes) {
        return new NotificationAction(label, iconRes, ActionType.SERVICE);
    }

    public enum ActionType {
        ACTIVITY, SERVICE
    }

    public static class InputOptions {
        public String inputTitle;
        /**
         * Starts empty; choices are added by whoever configures the input.
         */
        public ArrayList<String> inputChoices = new ArrayList<String>();
        public boolean allowFreeInput = false;

        public InputOptions(String title, boolean freeInput) {
            this.inputTitle = title;
            this.allowFreeInput = freeInput;
        }
    }

    private NotificationAction(String label, int iconRes, ActionType type) {
        this.label = label;
        this.iconResource = iconRes;
        this.actionType = type;
        // Two actions with the same label share a uniqueId unless it is changed.
        this.uniqueId = label; // default value. you can change this if needed
    }

    public ActionType getActionType() {
        return actionType;
    }

    public boolean needsInput() {
        // An action wants input exactly when inputOptions has been set.
        return inputOptions != null;
    }

    public void setIntent(Intent i) {
        this.intent = i;
    }
}
