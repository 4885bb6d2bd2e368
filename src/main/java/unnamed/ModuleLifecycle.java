/*
 * Two lifecycle callbacks: registration with a Koin container, and closing.
 */
package unnamed;

import androidx.annotation.NonNull;
import org.koin.core.Koin;

public interface ModuleLifecycle {
    void onRegister(@NonNull Koin koin);

    void onClose();
}
