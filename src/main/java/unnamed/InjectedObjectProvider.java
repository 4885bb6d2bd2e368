/*
 * Builds a new InjectedObject on each get call: it takes a members injector from the supplied
 * provider, rejects a null one, creates the instance, fills its members and returns it after a
 * non-null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InjectedObjectProvider implements Factory {
    public final InjectedObjectModule module;
    public final Provider<MembersInjector<InjectedObject>> injectorProvider;

    public InjectedObjectProvider(InjectedObjectModule module, Provider<MembersInjector<InjectedObject>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    @Override
    public final Object get() {
        MembersInjector<InjectedObject> injector = this.injectorProvider.get();
        Intrinsics.checkNotNullParameter(injector, "injector");
        InjectedObject instance = new InjectedObject();
        // Members are filled only after construction, so InjectedObject's constructor runs with
        // its injected fields still unset.
        injector.injectMembers(instance);
        return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    }
}
