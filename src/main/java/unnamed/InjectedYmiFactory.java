/*
 * Supplies a YmiComponent built from a provided Context and then filled in by a provided members
 * injector. Each get call fetches both dependencies fresh from their providers, constructs a new
 * component, runs injection on it, and returns it as Object after a non-null check. Nothing is
 * cached, so every call yields a separate instance.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class InjectedYmiFactory implements TypedProvider2 {
    public final ReservedMarker module;
    public final Provider<MembersInjector<YmiComponent>> injectorProvider;
    public final Provider<Context> contextProvider;

    public InjectedYmiFactory(ReservedMarker module, Provider<MembersInjector<YmiComponent>> provider, Provider<Context>
            provider2) {
        super();
        this.module = module;
        this.injectorProvider = provider;
        this.contextProvider = provider2;
    }

    @Override
    public final Object get() {
        ReservedMarker yMiFactoryModule = this.module;
        MembersInjector<YmiComponent> injector = this.injectorProvider.get();
        Context context = this.contextProvider.get();
        // The result is unused; the call only throws a NullPointerException when module is null.
        yMiFactoryModule.getClass();
        // Throws with the parameter name if either provider returned null, before any component is
        // built.
        Intrinsics.checkNotNullParameter(injector, "injector");
        Intrinsics.checkNotNullParameter(context, "context");
        YmiComponent component = new YmiComponent(context);
        // Injection runs after construction and before return, so callers get a component whose
        // injected members are already set.
        injector.injectMembers(component);
        Object provided = Preconditions5.checkNotNull(component, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
