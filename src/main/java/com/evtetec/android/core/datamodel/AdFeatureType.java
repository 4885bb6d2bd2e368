package com.evtetec.android.core.datamodel;

import java.io.Serializable;

import androidx.annotation.Nullable;

/**
 * Enumerates ad feature types and offers a lookup from a name string.
 */
public enum AdFeatureType implements Serializable {

    DAG_TOPPER_7DAYS,
    DAG_TOPPER,
    DAG_TOPPER_3DAYS,
    UP_CALL,
    ETALAGE,
    EXTRA_IMAGES_SNIPPET,
    URGENCY,

    ADVERTISEMENT_BOOSTER,

    @Deprecated
    BUMP_UP,

    @Deprecated
    BLIKVANGER;

    /**
     * Needs an exact, case-sensitive match on the constant name; unknown or null input returns
     * null rather than throwing as valueOf would.
     */
    @Nullable
    public static AdFeatureType forString(String typeString) {
        for(AdFeatureType type: values()) {
            if(type.name().equals(typeString)) {
                return type;
            }
        }
        return null;
    }
}
