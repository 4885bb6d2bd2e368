/*
 * Plain serializable record of four public strings, with no logic or checks.
 */
package com.evtetec.android.core.datamodel.syi;

import java.io.Serializable;

public class DisplayAttributeValue implements Serializable {

    public String id;

    public String key;

    public String name;

    public String label;
}
