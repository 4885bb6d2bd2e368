/*
 * Holds string constants for the login options dialog: its fragment tag, plus a nested holder with
 * the keys used for its extras.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class LoginDialogTags {
    @NonNull
    public static final String LOGIN_DIALOG_TAG = "login_options_fragment";

    /**
     * The private constructor means this is the only instance, exposed in object-singleton style.
     */
    @NonNull
    public static final LoginDialogTags INSTANCE = new LoginDialogTags();

    private LoginDialogTags() {
    }

    public static final class ExtrasKeys {

        @NonNull
        public static final String EXTRAS_BUNDLE = "extrasBundle";

        @NonNull
        public static final String MESSAGE = "message";

        @NonNull
        public static final String EMAIL_ADDRESS = "emailAddress";

        /**
         * The nested holder is also a singleton, and its private constructor allows no other
         * instances.
         */
        @NonNull
        public static final LoginDialogTags.ExtrasKeys INSTANCE = new LoginDialogTags.ExtrasKeys();

        private ExtrasKeys() {
        }
    }
}
