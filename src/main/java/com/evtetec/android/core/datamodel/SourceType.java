/*
 * Ad source kinds, each tied to the one-letter urn prefix that getTypeForUrn checks.
 */
package com.evtetec.android.core.datamodel;

import androidx.annotation.NonNull;

public enum SourceType {
    TENANT("m"),
    ADMARKT("a"),
    SUMA("d");

    public String prefix;

    SourceType(String prefix) {

        this.prefix = prefix;
    }

    @NonNull
    public static SourceType getTypeForUrn(@NonNull String urn) {
        if (urn.startsWith(ADMARKT.prefix)) {
            return ADMARKT;
        }
        else if (urn.startsWith(SUMA.prefix)) {
            return SUMA;
        }
        else {
            return TENANT;
        }
    }
}
