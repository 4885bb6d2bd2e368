/*
 * Watches the notification SharedPreferences and turns each changed key into a typed callback. The
 * changed key is matched against the resource-string keys of every EmailNotificationPreference,
 * then every PushNotificationPreference, and the first match of each kind goes to
 * NotificationPreferenceCallbacks. Callers must set the callbacks before any matching change
 * arrives. They then pair register with unregister, which both use the one stored listener
 * instance.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import com.evtetec.android.core.pushnotification.messaging.data.NotificationPreferenceStore;
import com.evtetec.android.feature.settings.notifications.NotificationPreferenceCallbacks;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.feature.settings.notifications.EmailNotificationPreference;
import com.evtetec.android.feature.settings.notifications.PushNotificationPreference;

@SourceDebugExtension("SMAP\nNotificationPreferencesChangeListener.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NotificationPreferencesChangeListener.kt\ncom/horizon/android/feature/settings/notifications/NotificationPreferencesChangeListener\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,44:1\n1282#2,2:45\n1282#2,2:47\n*S KotlinDebug\n*F\n+ 1 NotificationPreferencesChangeListener.kt\ncom/horizon/android/feature/settings/notifications/NotificationPreferencesChangeListener\n*L\n17#1:45,2\n22#1:47,2\n*E\n")
@StabilityInferred(parameters = 0)
public final class NotificationPreferenceObserver {
    public static final int $stable = 8;

    @NonNull
    private final Resources resources;

    @NonNull
    private final SharedPreferences sharedPreferences;

    /**
     * This stays null until setNotificationPreferenceCallbacks is called. A matching preference
     * change before then throws UninitializedPropertyAccessException from inside the listener.
     */
    private NotificationPreferenceCallbacks callbacks;

    /**
     * The listener is kept in a field so that register and unregister pass the same instance. The
     * field also holds it strongly, since SharedPreferences does not keep a strong reference to
     * its listeners.
     */
    @NonNull
    private final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public NotificationPreferenceObserver(@NonNull Resources resources, @NonNull SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.resources = resources;
        this.sharedPreferences = sharedPreferences;
        this.listener = (sharedPreferences1, key) -> onSharedPreferenceChanged(this, sharedPreferences1, key);
    }

    /**
     * The mask marks which arguments take defaults. Bit 1 replaces resources with the application
     * context's resources, and bit 2 replaces the preferences with the notification store's. A
     * mask of 3 sets both bits, so both values are defaulted.
     */
    public NotificationPreferenceObserver(Resources resources, SharedPreferences sharedPreferences, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? BaseApplication.Companion.getAppContext().getResources() : resources, (i & 2) != 0 ? NotificationPreferenceStore.getNotificationSharedPreferences() : sharedPreferences);
    }

    /**
     * The loops resolve each enum's key resource to a string and compare it with the changed key.
     * A null key never matches, because getString returns a non-null string.
     */
    private static final void onSharedPreferenceChanged(NotificationPreferenceObserver observer, SharedPreferences sharedPreferences, String key) {
        Intrinsics.checkNotNullParameter(observer, "this$0");
        EmailNotificationPreference emailNotificationPreference = null;
        // The break keeps only the first email preference whose key matches, so duplicate keys
        // reach the callback once.
        for (EmailNotificationPreference preference : EmailNotificationPreference.values()) {
            if (Intrinsics.areEqual(observer.resources.getString(preference.getConfig().getKey()), key)) {
                emailNotificationPreference = preference;
                break;
            }
        }
        if (emailNotificationPreference != null) {
            NotificationPreferenceCallbacks notificationPreferenceCallbacks = observer.callbacks;
            if (notificationPreferenceCallbacks == null) {
                Intrinsics.throwUninitializedPropertyAccessException("callbacks");
                notificationPreferenceCallbacks = null;
            }
            notificationPreferenceCallbacks.onEmailPreferenceUpdated(emailNotificationPreference);
        }
        // The push check runs whether or not an email preference matched, so a key shared by both
        // kinds fires both callbacks in turn.
        PushNotificationPreference pushNotificationPreference = null;
        for (PushNotificationPreference preference : PushNotificationPreference.values()) {
            if (Intrinsics.areEqual(observer.resources.getString(preference.getConfig().getKey()), key)) {
                pushNotificationPreference = preference;
                break;
            }
        }
        if (pushNotificationPreference != null) {
            NotificationPreferenceCallbacks notificationPreferenceCallbacks2 = observer.callbacks;
            if (notificationPreferenceCallbacks2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("callbacks");
                notificationPreferenceCallbacks2 = null;
            }
            notificationPreferenceCallbacks2.onPushPreferenceUpdated(pushNotificationPreference);
        }
    }

    /**
     * Change events start flowing only after this call.
     */
    public final void register() {
        this.sharedPreferences.registerOnSharedPreferenceChangeListener(this.listener);
    }

    public final void setNotificationPreferenceCallbacks(@NonNull NotificationPreferenceCallbacks callbacks) {
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        this.callbacks = callbacks;
    }

    /**
     * This removes the same listener instance that register added; calling it without a prior
     * register has no effect on other listeners.
     */
    public final void unregister() {
        this.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this.listener);
    }

    /**
     * Passes mask 3, so both the resources and the preferences are taken from the application
     * defaults.
     */
    public NotificationPreferenceObserver() {
        this(null, null, 3, null);
    }
}
