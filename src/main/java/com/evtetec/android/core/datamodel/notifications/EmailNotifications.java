package com.evtetec.android.core.datamodel.notifications;

import java.io.Serializable;
import java.util.ArrayList;

public class EmailNotifications implements Serializable {

    /**
     * Event names. This is null when absent because no default list is created.
     */
    public ArrayList<String> events;
}
