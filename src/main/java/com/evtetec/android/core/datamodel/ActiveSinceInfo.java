/*
 * Serializable holder pairing a timestamp string with a label.
 */
package com.evtetec.android.core.datamodel;

import java.io.Serializable;

public class ActiveSinceInfo implements Serializable {
    public ActiveSinceInfo() {
    }

    public String timestamp;
    public String label;

}
