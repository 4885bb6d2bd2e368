/*
 * Describes a trust badge with a label, tooltip and type, and maps the type to a drawable resource
 * through a static table. The table holds three known types, each mapped to null.
 */
package nl.brisabex.android.datamodel;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class TrustIndicator implements Serializable {

    public String label;
    public String tooltip;
    public String type;

    private static Map<String, Integer> logos;

    static {
        logos = new HashMap<>();
        logos.put("warranty_bovag", null);
        logos.put("warranty_autotrust", null);
        logos.put("warranty_house", null);
    }

    public String getLabel() {
        return label;
    }

    @DrawableRes
    @Nullable
    public Integer getLogo() {
        if(type == null) {
            return null;
        }
        // A missing key and a key mapped to null both give null here, so a null result means "no
        // logo" in either case.
        return logos.get(type);
    }

    public String getTooltip() {
        return tooltip;
    }

    public String getType() {
        return type;
    }
}
