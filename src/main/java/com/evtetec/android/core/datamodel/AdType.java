/*
 * Tells whether an ad offers something or asks for it.
 */
package com.evtetec.android.core.datamodel;

public enum AdType {
    OFFERED,
    WANTED
}
