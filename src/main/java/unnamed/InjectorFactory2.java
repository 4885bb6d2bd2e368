/*
 * Supplies a new InjectionTarget on every get call: it takes a members injector from the held
 * provider, rejects a null injector, constructs the target, lets the injector fill its members,
 * then returns it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InjectorFactory2 implements TypedProvider2 {

    public final InjectorModule2 module;
    public final Provider<MembersInjector<InjectionTarget>> injectorProvider;

    public InjectorFactory2(InjectorModule2 module, Provider<MembersInjector<InjectionTarget>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    @Override
    public final Object get() {
        MembersInjector<InjectionTarget> injector = injectorProvider.get();
        Intrinsics.checkNotNullParameter(injector, "injector");
        // Build a fresh instance and let the injector fill its members.
        InjectionTarget target = new InjectionTarget();
        injector.injectMembers(target);
        // The target comes straight from new, so this check never fails here.
        return Preconditions.checkNotNull(target, "Cannot return null from a non-@Nullable @Provides method");
    }
}
