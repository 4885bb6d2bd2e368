/*
 * Holds an optional update to two user settings, one-click checkout and map display. Each field
 * carries NON_NULL inclusion, so Jackson writes only the fields a caller has set and leaves unset
 * ones out of the JSON.
 */
package com.evtetec.android.core.datamodel;

import com.fasterxml.jackson.annotation.JsonInclude;

@SuppressWarnings("unused")
public class UserUpdateJson {

    @JsonInclude(value = JsonInclude.Include.NON_NULL) private OneClickSettings oneClickSettings;

    @JsonInclude(value = JsonInclude.Include.NON_NULL) private Boolean showMapOnVipEnabled;

    public OneClickSettings getOneClickSettings() {
        return oneClickSettings;
    }

    public Boolean getShowMapOnVipEnabled() {
        return showMapOnVipEnabled;
    }

    public void setOneClickSettings(OneClickSettings oneClickSettings) {
        this.oneClickSettings = oneClickSettings;
    }

    public void setShowMapOnVipEnabled(Boolean showMapOnVipEnabled) {
        this.showMapOnVipEnabled = showMapOnVipEnabled;
    }

    public static class OneClickSettings {

        /**
         * Boxed, but both constructors take a primitive, so it is never null when built through
         * them.
         */
        public Boolean optedIn;
        public String orderId;

        /**
         * Leaves orderId null, for updates that change only the opt-in flag.
         */
        public OneClickSettings(boolean optedIn) {
            this.optedIn = optedIn;
        }

        public OneClickSettings(boolean optedIn, String orderId) {
            this.optedIn = optedIn;
            this.orderId = orderId;
        }
    }
}
