package nl.brisabex.android.datamodel.app;

import java.io.Serializable;
import java.util.List;

/**
 * Represents the information about the app status, message that will be displayed to the end user.
 * Actions will display optional action buttons for specific actions like opening a browser or opening application's store page.
 */
public class AppStatusInfo implements Serializable {
    // Title of the status messages.
    // Optional
    private String title;

    // Status message.
    private String message;

    // Optional actions.
    private List<AppStatusAction> actions;

    /**
     * Null until set. The stored list is returned, not a copy.
     */
    public List<AppStatusAction> getActions() {
        return actions;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The list is stored by reference, so later changes to it show here.
     */
    public void setActions(List<AppStatusAction> actions) {
        this.actions = actions;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public void setTitle(String title) {
        this.title = title;
    }
}
