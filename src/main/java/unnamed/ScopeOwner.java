package unnamed;

import org.koin.core.scope.Scope;

public interface ScopeOwner {

    @NonNullValue
    public Scope getScope();

    public void onCloseScope();

    /**
     * The default onCloseScope does nothing, so owners with no cleanup can leave it alone.
     */
    static final class ScopeOwnerDefaults {
        public static void onCloseScope(@NonNullValue ScopeOwner scopeOwner) {

        }
    }

}
