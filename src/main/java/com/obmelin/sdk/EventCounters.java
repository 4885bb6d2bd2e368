/*
 * Holds one batch of input event counts: built-in kinds as fields, custom kinds by name, and a
 * total across both that decides whether a batch is sent.
 */
package com.obmelin.sdk;

import java.util.Hashtable;
import java.util.Map;

public class EventCounters {
    int touchDown;
    int touchMove;
    int touchUp;
    int gesture;
    int click;
    int keyDown;
    int keyUp;
    int keyPress;
	Map<String, Integer> customCounts = new Hashtable<String, Integer>();
	public int getTotal() {
	    int result = touchDown + touchMove + touchUp + gesture + click + keyDown + keyUp + keyPress;
	    for (Integer v : customCounts.values()) {
	        result += v;
        }
	    return result;
    }
}
