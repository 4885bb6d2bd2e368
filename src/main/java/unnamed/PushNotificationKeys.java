/*
 * Holds string constants used as keys for push notification data, for config values and for event
 * names. Keys groups two nested holders, ConfigKeys and EventNames, and has no constants of its
 * own. Each class has a private constructor and a public INSTANCE field as its only instance. That
 * instance carries no state, so the constants are read statically.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Keys for push notification data
 */
public final class PushNotificationKeys {

    @NotNull public static final String ID             = "push_notification_id";
    @NotNull public static final String EVENT          = "event";

    @NotNull public static final String REGISTRATION_TOKEN = "registrationToken";
    /**
     * Unlike the other keys here, this one uses a dotted name and no push_notification prefix.
     */
    @NotNull public static final String GOOGLE_MESSAGE_TIMESTAMP = "google.sent_time";

    @NotNull public static final String LABEL          = "push_notification_label";
    @NotNull public static final String TYPE           = "push_notification_type";

    @NotNull public static final PushNotificationKeys INSTANCE = new PushNotificationKeys();

    private PushNotificationKeys() { }

    public static final class Keys {

        @NotNull public static final Keys INSTANCE = new Keys();

        private Keys() { }

        public static final class ConfigKeys {

            private ConfigKeys() { }

            @NotNull public static final String DEDUPLICATION              = "Deduplication";
            /**
             * The key name implies hours as the unit, but nothing here converts or checks the
             * value.
             */
            @NotNull public static final String DELIVERY_DELAY             = "deliveryDelayHours";

            @NotNull public static final ConfigKeys INSTANCE = new ConfigKeys();
        }

        public static final class EventNames {
            @NotNull public static final String DISPLAYED = "Displayed";
            @NotNull public static final String DISMISSED = "Dismissed";

            @NotNull public static final EventNames INSTANCE = new EventNames();

            private EventNames() { }
        }
    }
}
