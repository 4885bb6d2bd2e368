/*
 * Lists the email notification types, each holding a string resource for its preference key and a
 * bool resource for its default enabled state. UNKNOWN holds 0 for both.
 */
package nl.brisabex.android.service.push;

import nl.brisabex.android.R;

public enum EmailNotificationType {

    /**
     * 0 is not a valid resource id, so looking up UNKNOWN's values through Resources throws
     * NotFoundException.
     */
    UNKNOWN(0 , 0),
    BIDRCVD(R.string.newBidEmailNotificationKey, R.bool.newBidEmailNotificationDefaultValue),
    MSGRCVD(R.string.chatMessageEmailNotificationKey, R.bool.chatMessageEmailNotificationDefaultValue);

    private int defaultEnabledStateResource;

    private int sharedPreferencesKeyName;

    /**
     * The key resource comes first and the default second, the reverse of the order the fields are
     * declared in.
     */
    EmailNotificationType(int sharedPreferencesKeyResource, int defaultEnabledStateResource) {
        this.sharedPreferencesKeyName = sharedPreferencesKeyResource;
        this.defaultEnabledStateResource = defaultEnabledStateResource;
    }

    public int getDefaultEnabledStateResource() {
        return defaultEnabledStateResource;
    }

    public int getSharedPreferencesKeyName() {
        return sharedPreferencesKeyName;
    }

    /**
     * Returns true for every type.
     */
    public boolean shouldRegisterThroughApi() {
        return true;
    }
}
