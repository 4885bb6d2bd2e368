/*
 * Enumerates the four action kinds an app status action may carry.
 */
package nl.brisabex.android.datamodel.app;

public enum AppStatusActionType {
    OPEN_APPSTORE, OPEN_URL, CANCEL, CLOSE_APP
}
