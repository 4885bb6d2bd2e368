/*
 * Holds the intent extra key for a user id. The private constructor leaves INSTANCE as the only
 * instance.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class UserExtras {

    @NonNull
    public static final UserExtras INSTANCE = new UserExtras();

    @NonNull
    public static final String EXTRA_USER_ID = "extra_user_id";

    private UserExtras() {
    }
}
