/*
 * Pairs a device token with an event list that starts empty rather than null.
 */
package nl.brisabex.android.capi.json;

import java.util.ArrayList;

public class NotificationEventChange {
    public String deviceToken;
    public ArrayList<String> events = new ArrayList<String>();
}
