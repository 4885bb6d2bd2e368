/*
 * Names four preference key strings and four boolean defaults by id. The ids are references, not
 * values: a key id becomes the preference key text through getString, and a default id becomes
 * true or false through Resources.getBoolean.
 */
package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class NotificationResources {

    private NotificationResources() {
    }

    /**
     * These are R.bool ids, so changing a default means editing the bool resource value, not this
     * class; the int here stays the same.
     */
    public static final class Defaults {
        public static final int chatMessageEmailNotificationDefaultValue = nl.brisabex.android.R.bool.chatMessageEmailNotificationDefaultValue;
        public static final int chatOrBidInAppPushNotificationDefaultValue = nl.brisabex.android.R.bool.chatOrBidInAppPushNotificationDefaultValue;
        public static final int chatOrBidInEmailNotificationDefaultValue = nl.brisabex.android.R.bool.chatOrBidInEmailNotificationDefaultValue;
        public static final int newBidEmailNotificationDefaultValue = nl.brisabex.android.R.bool.newBidEmailNotificationDefaultValue;
    }

    public static final class Keys {
        public static final int chatMessageEmailNotificationKey = nl.brisabex.android.R.string.chatMessageEmailNotificationKey;
        public static final int chatOrBidInAppPushMessageNotificationKey = nl.brisabex.android.R.string.chatOrBidInAppPushMessageNotificationKey;
        public static final int chatOrBidInEmailNotificationKey = nl.brisabex.android.R.string.chatOrBidInEmailNotificationKey;
        public static final int newBidEmailNotificationKey = nl.brisabex.android.R.string.newBidEmailNotificationKey;
    }
}
