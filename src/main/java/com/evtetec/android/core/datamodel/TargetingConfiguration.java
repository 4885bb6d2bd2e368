/*
 * Serializable banner targeting settings: position, ad unit id and optional extra parameters, each
 * key mapped to a list of values.
 */
package com.evtetec.android.core.datamodel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import androidx.annotation.Nullable;

public class TargetingConfiguration implements Serializable {
    public BannerTargetingPosition position;

    @Nullable
    public HashMap<String, List<String>> additionalParameters;

    public String adUnitId;
}
