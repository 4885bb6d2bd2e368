/*
 * An immutable, Serializable holder for an ad's URN, its category string, the analytics page and
 * its placement, meant to be passed along between screens.
 */
package nl.brisabex.android.intentdata;

import com.evtetec.android.core.tracking.analytics.GAEventCategory;

import java.io.Serializable;

public class UpcallActionData implements Serializable {
    private final String adUrn;
    private final String adCategory;
    private final GAEventCategory page;
    /**
     * Stored as a String so the serialized form holds plain text rather than the enum.
     */
    private final String position;

    public UpcallActionData(String adUrn, String adCategory, GAEventCategory page, Position position) {
        this.adUrn = adUrn;
        this.adCategory = adCategory;
        this.page = page;
        // position must not be null. The enum does not override toString, so this stores the
        // constant's name, e.g. "ACTION_BAR".
        this.position = position.toString();
    }

    public String getAdCategory() {
        return adCategory;
    }

    public String getAdUrn() {
        return adUrn;
    }

    public GAEventCategory getPage() {
        return page;
    }

    public String getPosition() {
        return position;
    }

    public enum Position implements Serializable {
        ACTION_BAR, FEATURE_POPUP
    }

}
