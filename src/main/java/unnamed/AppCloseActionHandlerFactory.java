/*
 * Builds an AppCloseActionHandler on each get call, fills its fields with the members injector
 * taken from the provider, and returns it after a not-null check.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class AppCloseActionHandlerFactory implements InstanceFactory {
    public final DbiModule module;
    public final InstanceProvider<MembersInjector<AppCloseActionHandler>> injectorProvider;

    public AppCloseActionHandlerFactory(DbiModule module, InstanceFactory injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    @Override
    public final Object get() {
        DbiModule module = this.module;
        MembersInjector<AppCloseActionHandler> injector = injectorProvider.get();
        // Dereferencing the module makes a null module fail here with a NullPointerException.
        module.getClass();
        Intrinsics.checkNotNullParameter(injector, "injector");
        AppCloseActionHandler appCloseActionHandler = new AppCloseActionHandler();
        // Fields are injected before the instance is returned, so callers never receive an
        // uninjected handler.
        injector.injectMembers(appCloseActionHandler);
        AppCloseActionHandler appCloseActionHandler2 = (AppCloseActionHandler) Preconditions.checkNotNull(appCloseActionHandler, "Cannot return null from a non-@Nullable @Provides method");
        return appCloseActionHandler2;
    }
}
