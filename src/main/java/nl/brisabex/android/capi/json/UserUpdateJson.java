/*
 * Describes a user settings update; Jackson leaves out either field while it is null, so only the
 * fields that were set are written.
 */
package nl.brisabex.android.capi.json;

import com.fasterxml.jackson.annotation.JsonInclude;

public class UserUpdateJson {

    @JsonInclude(JsonInclude.Include.NON_NULL)
    public OneClickSettings oneClickSettings;
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Boolean showMapOnVipEnabled;

    public static class OneClickSettings {
        public String orderId;
        public Boolean optedIn;

        /**
         * The boolean is boxed here, so optedIn is set while orderId stays null.
         */
        public OneClickSettings(boolean optedIn) {
            this.optedIn = optedIn;
        }

    }
}
