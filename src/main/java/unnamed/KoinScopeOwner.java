package unnamed;

import org.koin.core.Koin;
import org.koin.core.scope.Scope;
import org.jetbrains.annotations.NotNull;
import kotlin.Deprecated;

public interface KoinScopeOwner extends KoinComponent {
    /**
     * Close the Koin Scope.
     *
     * @deprecated This function isn't used internally anymore.
     */
    @Deprecated(message = "not used internaly anymore")
    void closeScope();

    @NotNull
    Scope getScope();

    final class ScopeOwnerDefaults {
        /**
         * Close the Koin Scope.
         *
         * @deprecated This function isn't used internally anymore.
         */
        @Deprecated(message = "not used internaly anymore")
        public static void closeScope(@NotNull KoinScopeOwner koinScopeOwner) {
            // The guard makes a second call a no-op instead of closing an already closed scope.
            if (koinScopeOwner.getScope().isNotClosed()) {
                koinScopeOwner.getScope().close();
            }
        }

        @NotNull
        public static Koin getKoin(@NotNull KoinScopeOwner koinScopeOwner) {
            // Resolves through the KoinComponent default, so owners share the component's Koin
            // instance.
            return KoinComponent.KoinComponentDefaults.getKoin(koinScopeOwner);
        }
    }
}
