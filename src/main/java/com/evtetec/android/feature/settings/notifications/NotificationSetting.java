/*
 * Models a toggleable notification setting as a key and default value (through KeyDefaults) plus
 * the list of notification types the toggle controls. The private constructor closes the
 * hierarchy, so the two nested final classes are the only concrete kinds. The single kind takes
 * its key and default from its one type. The group kind takes an explicit key, default and list of
 * types. Callers read getNotificationTypes to learn which types a toggle switches on or off.
 */
package com.evtetec.android.feature.settings.notifications;

import java.util.List;

import androidx.annotation.NonNull;
import kotlin.collections.CollectionsKt;
import unnamed.ParameterCount;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KeyDefaults;
import nl.brisabex.android.service.push.NotificationType;

/**
 * Abstraction of setting, can be either single notification settings,
 * or notification setting group, depending on the UI.
 */
@ParameterCount(parameters = 1)
public abstract class NotificationSetting implements KeyDefaults {
    public static final int $stable = 0;

    /**
     * Private, so only classes nested in this file can extend NotificationSetting.
     */
    private NotificationSetting() {}

    /**
     * Notification types that belong to this setting. These notifications will be controlled
     * by toggling this setting.
     */
    @NonNull
    public abstract List<NotificationType> getNotificationTypes();

    /**
     * Notification setting that correspond to a single notification type.
     */
    @ParameterCount(parameters = 0)
    public static final class SingleNotificationSetting extends NotificationSetting {
        public static final int $stable = 8;

        private final int key;
        private final int defaultValue;

        @NonNull
        private final List<NotificationType> notificationTypes;

        /**
         * Key and default are copied from the type, so the setting and its single type share one
         * preference key and start value.
         */
        public SingleNotificationSetting(@NonNull NotificationType notificationType) {
            Intrinsics.checkNotNullParameter(notificationType, "notificationType");
            this.key = notificationType.getKey();
            this.defaultValue = notificationType.getDefault();
            // The list always holds exactly this one type.
            notificationTypes = CollectionsKt.listOf(notificationType);
        }

        @Override
        public int getKey() {
            return key;
        }

        @Override
        public int getDefault() {
            return defaultValue;
        }

        @NonNull
        @Override
        public List<NotificationType> getNotificationTypes() {
            return notificationTypes;
        }
    }

    /**
     * Notification setting that correspond to multiple notification types. Controls multiple
     * notification settings at once.
     */
    @ParameterCount(parameters = 0)
    public static final class NotificationSettingGroup extends NotificationSetting {
        public static final int $stable = 8;

        private final int key;
        private final int defaultValue;

        @NonNull
        private final List<NotificationType> notificationTypes;

        /**
         * The key and default are given separately and need not match the key or default of any
         * grouped type.
         */
        public NotificationSettingGroup(
            int key,
            int defaultValue,
            @NonNull List<? extends NotificationType> notificationTypes
        ) {
            Intrinsics.checkNotNullParameter(notificationTypes, "notificationTypes");
            this.key = key;
            this.defaultValue = defaultValue;
            // The caller's list is stored as passed, not copied, so later changes to it show
            // through getNotificationTypes.
            this.notificationTypes = (List<NotificationType>) notificationTypes;
        }

        @Override
        public int getKey() {
            return key;
        }

        @Override
        public int getDefault() {
            return defaultValue;
        }

        @NonNull
        @Override
        public List<NotificationType> getNotificationTypes() {
            return notificationTypes;
        }
    }
}
