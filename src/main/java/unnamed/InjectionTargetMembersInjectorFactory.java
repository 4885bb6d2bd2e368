/*
 * Each call to get fetches a MembersInjector from the provider, builds a fresh InjectionTarget,
 * injects its members and returns it through a not-null check. Nothing is cached, so the work
 * repeats on every call.
 */
package unnamed;

import dagger.MembersInjector;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class InjectionTargetMembersInjectorFactory implements TypedProvider2 {
    public final InjectionTargetModule module;
    public final Provider<MembersInjector<InjectionTarget>> injectorProvider;

    public InjectionTargetMembersInjectorFactory(InjectionTargetModule module, Provider<MembersInjector<InjectionTarget>> provider) {
        this.module = module;
        this.injectorProvider = provider;
    }

    @Override
    public final Object get() {
        InjectionTargetModule module = this.module;
        MembersInjector<InjectionTarget> membersInjector = this.injectorProvider.get();
        // null check on the module
        module.getClass();
        Intrinsics.checkNotNullParameter(membersInjector, "injector");
        // Each call creates a separate instance, so no state is shared between the objects
        // returned.
        InjectionTarget target = new InjectionTarget();
        membersInjector.injectMembers(target);
        return (InjectionTarget) Preconditions5.checkNotNull(target, "Cannot return null from a non-@Nullable @Provides method");
    }
}
