package nl.brisabex.android.datamodel.app;

import java.io.Serializable;

/**
 * One button of an app status message: its label, what it does, and the url for OPEN_URL.
 */
public class AppStatusAction implements Serializable {
    private String label;

    private AppStatusActionType action;

    // Url opened by OPEN_URL.
    // Optional
    private String data;

    public String getLabel() {
        return label;
    }

    public AppStatusActionType getAction() {
        return action;
    }

    public String getData() {
        return data;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setAction(AppStatusActionType action) {
        this.action = action;
    }

    public void setData(String data) {
        this.data = data;
    }
}
