/*
 * Holds one shared instance and the string constant used as the preference key for the email
 * opt-out dialog.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class EmailOptOutPreferences {

    @NonNull
    public static final EmailOptOutPreferences INSTANCE = new EmailOptOutPreferences();

    @NonNull
    public static final String PREFERENCE_KEY_SHOW_NOTIFICATION_PREFERENCES_DIALOG = "showEmailOptOutDialog";

    /**
     * Private so INSTANCE stays the only instance.
     */
    private EmailOptOutPreferences() {
    }
}
