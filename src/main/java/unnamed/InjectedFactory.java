/*
 * Provider that builds a new InjectedTarget on each get, fills its members using the injector
 * fetched from injectorProvider, and returns it. The module is only null-checked through getClass.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class InjectedFactory implements TypedProvider2 {
    public final ShippingModule module;
    public final Provider<MembersInjector<InjectedTarget>> injectorProvider;

    public InjectedFactory(ShippingModule module, Provider<MembersInjector<InjectedTarget>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    @Override
    public final Object get() {
        ShippingModule module = this.module;
        MembersInjector<InjectedTarget> injector = this.injectorProvider.get();
        module.getClass();
        // A null injector throws here, before any target is created.
        Intrinsics.checkNotNullParameter(injector, "injector");
        InjectedTarget injectedTarget = new InjectedTarget();
        injector.injectMembers(injectedTarget);
        return (InjectedTarget) Preconditions3.checkNotNull(injectedTarget, "Cannot return null from a non-@Nullable @Provides method");
    }
}
