/*
 * Supplies a new InjectedComponent on each get() call: it takes a members injector from the held
 * provider, fills the new instance's fields through it, and returns the instance after a non-null
 * check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class InjectedComponentProvider implements TypedProvider2 {

    public final DbiModule module;
    public final Provider<MembersInjector<InjectedComponent>> injectorProvider;

    public InjectedComponentProvider(DbiModule module, Provider<MembersInjector<InjectedComponent>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    @Override
    public final Object get() {
        MembersInjector<InjectedComponent> injector = injectorProvider.get();
        Intrinsics.checkNotNullParameter(injector, "injector");
        InjectedComponent component = new InjectedComponent();
        // Injection runs before the return, so callers receive a component whose members are
        // already set.
        injector.injectMembers(component);
        return (InjectedComponent) Preconditions.checkNotNull(component, "Cannot return null from a non-@Nullable @Provides method");
    }
}
