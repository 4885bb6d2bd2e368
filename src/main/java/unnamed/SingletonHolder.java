/*
 * Holds the single shared instance of this SealedBase subtype; the constructor is private.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class SingletonHolder extends SealedBase {

    @NonNull
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    private SingletonHolder() {
    }
}
