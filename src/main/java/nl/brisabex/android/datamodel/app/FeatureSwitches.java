/*
 * Answers whether a named feature is on by checking the exact name against a list of enabled
 * feature names. Two features have dedicated shortcuts; any other name goes through
 * isFeatureEnabled directly.
 */
package nl.brisabex.android.datamodel.app;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FeatureSwitches implements Serializable {

    private static final String BID_MESSAGE = "BIDMESSAGE_ANDROID";

    private static final String FEATURE_SHOW_SERVICES_CATEGORIES_IN_SYI = "SUMA_SYI";

    private ArrayList<String> enabled;

    public boolean biddingWithPersonalMessageIsEnabled() {
        return isFeatureEnabled(BID_MESSAGE);
    }

    public List<String> getEnabled() {
        return enabled;
    }

    /**
     * Exact, case-sensitive match; false when no list has been set.
     */
    public boolean isFeatureEnabled(String feature) {
        return enabled != null && enabled.contains(feature);
    }

    /**
     * Keeps the passed list itself, so later changes to that list change the answers here.
     */
    public void setEnabled(ArrayList<String> enabledFeatureSwitches) {
        this.enabled = enabledFeatureSwitches;
    }

    public boolean showServicesCategoryInSyi() {
        return isFeatureEnabled(FEATURE_SHOW_SERVICES_CATEGORIES_IN_SYI);
    }
}
