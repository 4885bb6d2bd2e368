/*
 * Serializable wrapper around a public mutable list of event name strings, which stays null until
 * assigned.
 */
package nl.brisabex.android.datamodel.newapi;

import java.io.Serializable;
import java.util.ArrayList;

public class EmailNotifications implements Serializable {

    public ArrayList<String> events;
}
