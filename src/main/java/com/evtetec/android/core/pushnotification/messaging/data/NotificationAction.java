/*
 * Describes one button on a notification: its label, icon, kind (activity or service), optional
 * intent and optional input options. Instances come only from the static factories, which fix the
 * kind and copy the label into the unique id. The intent and input options start null and are
 * filled in afterwards by callers, through setIntent or the public fields.
 */
package com.evtetec.android.core.pushnotification.messaging.data;

import android.content.Intent;

import com.evtetec.android.core.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

public class NotificationAction {
    public int iconResource;
    public InputOptions inputOptions;
    public Intent intent;
    public String label;
    private ActionType actionType;
    /**
     * Copied from the label at construction and never reassigned, so two actions with the same
     * label share an id even if the public label field is changed later.
     */
    private String uniqueId;

    public enum ActionType {
        ACTIVITY,
        SERVICE
    }

    /**
     * Exposes the live list and has no setter, so callers add choices through getInputChoices().
     */
    public static class InputOptions {
        private final List<String> inputChoices = new ArrayList<>();

        @NonNull
        public List<String> getInputChoices() {
            return this.inputChoices;
        }
    }

    @NonNull
    public static NotificationAction createActivityAction(String label, int iconResource) {
        return new NotificationAction(label, iconResource, ActionType.ACTIVITY);
    }

    @NonNull
    public static NotificationAction createIntentServiceAction(String label, int iconResource) {
        return new NotificationAction(label, iconResource, ActionType.SERVICE);
    }

    private NotificationAction(String label, int iconResource, ActionType actionType) {
        this.label = label;
        this.iconResource = iconResource;
        this.actionType = actionType;
        this.uniqueId = label;
    }

    public ActionType getActionType() {
        return this.actionType;
    }

    public int getIconResource() {
        return this.iconResource;
    }

    public InputOptions getInputOptions() {
        return this.inputOptions;
    }

    public Intent getIntent() {
        return this.intent;
    }

    public String getLabel() {
        return this.label;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }

    /**
     * True as soon as inputOptions is assigned, even when its choice list is empty.
     */
    public boolean needsInput() {
        return this.inputOptions != null;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    @NonNull
    public static NotificationAction createActivityAction(int labelResource, int iconResource) {
        // Looks the string up through the application context when called. An unknown
        // labelResource makes getString throw Resources.NotFoundException before any action is
        // built.
        return createActivityAction(BaseApplication.Companion.getAppContext().getResources().getString(labelResource), iconResource);
    }
}
