/*
 * Each get call builds a new PermissionHelper from the provided Context and injects its members
 * before returning it. Nothing is cached, so two calls give two separate helpers.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

// Provides a PermissionHelper built from the context, with its members injected.
public final class ContextInjectedFactory implements TypedProvider2 {
    public final ReservedMarker module;
    public final Provider<MembersInjector<PermissionHelper>> injectorProvider;
    public final Provider<Context> contextProvider;

    public ContextInjectedFactory(ReservedMarker module, Provider<MembersInjector<PermissionHelper>> injectorProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The injector and context are fetched fresh from their providers on every call.
        MembersInjector<PermissionHelper> injector = injectorProvider.get();
        Context context = contextProvider.get();
        PermissionHelper permissionHelper = new PermissionHelper(context);
        // Injection runs after construction, so injected fields are only set once the constructor
        // has finished.
        injector.injectMembers(permissionHelper);
        return Preconditions5.checkNotNull(permissionHelper, "Cannot return null from a non-@Nullable @Provides method");
    }
}
