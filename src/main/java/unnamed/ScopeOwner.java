/*
 * Declares an object that exposes a Koin Scope and is notified when that scope is closed.
 */
package unnamed;

import androidx.annotation.NonNull;
import org.koin.core.scope.Scope;

public interface ScopeOwner {

    @NonNull
    public Scope getScope();

    public void onCloseScope();

    static final class ScopeOwnerDefaults {
        /**
         * The default close handling does nothing.
         */
        public static void onCloseScope(@NonNull ScopeOwner scopeOwner) {

        }
    }

}
