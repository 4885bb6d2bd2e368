/*
 * Wraps a list of notifications under a single notifications field.
 */
package nl.brisabex.android.capi.json;

import java.util.List;

import nl.brisabex.android.datamodel.MpNotification;

public class NotificationsJsonWrapper {
    public List<MpNotification> notifications;
}
