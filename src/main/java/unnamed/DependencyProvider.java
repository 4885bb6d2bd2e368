/*
 * Singleton that builds card encrypters. Each provide call creates a new encryption engine from
 * new key and cipher objects, wraps it and returns it.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import androidx.annotation.NonNull;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class DependencyProvider {
    @NonNull
    public static final DependencyProvider INSTANCE = new DependencyProvider();
    
    private DependencyProvider() {
    }

    @NonNull
    public final CardEncrypter provide() {
        // Nothing is cached, so no two callers share keys or cipher state.
        return new CardEncrypterImpl(
                new CardEncryptionEngine(
                        new CardEncryptionKeys(),
                        new CardEncryptionCipher()
                )
        );
    }
}
