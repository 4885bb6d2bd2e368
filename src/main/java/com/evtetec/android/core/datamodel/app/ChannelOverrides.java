/*
 * Plain holder pairing a channel name with a position string.
 */
package com.evtetec.android.core.datamodel.app;

public class ChannelOverrides {

    public String channel;
    public String position;

}
