/*
 * Holds one shared instance; the private constructor stops any other instance being created.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ChatDefaults {
    @NonNull
    public static final ChatDefaults INSTANCE = new ChatDefaults();

    private ChatDefaults() {
    }
}
