/*
 * Each get call creates a new InjectionTarget2 and fills its members with an injector taken from
 * injectorSupplier at that moment.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class MembersInjectingProvider implements TypedProvider2 {
    public final ProvidersModule module;
    public final Provider<MembersInjector<InjectionTarget2>> injectorSupplier;

    public MembersInjectingProvider(ProvidersModule providersModule, Provider<MembersInjector<InjectionTarget2>> provider3) {
        this.module = providersModule;
        this.injectorSupplier = provider3;
    }

    @Override
    public final Object get() {
        ProvidersModule providersModule = this.module;
        MembersInjector<InjectionTarget2> membersInjector = this.injectorSupplier.get();
        // This throws NullPointerException if module is null; the module is not used in any other
        // way.
        providersModule.getClass();
        Intrinsics.checkNotNullParameter(membersInjector, "injector");
        InjectionTarget2 target = new InjectionTarget2();
        membersInjector.injectMembers(target);
        // The target was just constructed, so this null check cannot fail.
        return (InjectionTarget2) Preconditions3.checkNotNull(target, "Cannot return null from a non-@Nullable @Provides method");
    }
}
