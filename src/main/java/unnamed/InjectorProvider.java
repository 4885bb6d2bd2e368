/*
 * Each get() builds a new ListenerHolder2, has the injector from the wrapped provider fill its
 * members, and returns it after a non-null check. A null injector fails before any instance is
 * made.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class InjectorProvider implements TypedProvider2 {
    public final BindingModule module;
    public final Provider<MembersInjector<ListenerHolder2>> injectorProvider;

    public InjectorProvider(BindingModule module, TypedProvider2 typedProvider2) {
        this.module = module;
        this.injectorProvider = typedProvider2;
    }

    @Override
    public final Object get() {
        MembersInjector<ListenerHolder2> injectorProvider = this.injectorProvider.get();

        // A null from the wrapped provider throws here, with "injector" as the parameter name.
        Intrinsics.checkNotNullParameter(injectorProvider, "injector");

        ListenerHolder2 listener = new ListenerHolder2();
        injectorProvider.injectMembers(listener);
        // The error text is used only if the value is null, which cannot happen for the instance
        // just constructed.
        return Preconditions5.checkNotNull(listener, "Cannot return null from a non-@Nullable @Provides method");
    }
}
