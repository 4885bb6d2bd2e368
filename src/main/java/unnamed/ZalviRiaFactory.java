/*
 * Factory whose get builds a new f1, fills its members with an injector taken from
 * injectorProvider, and returns it; module serves only a null check. Each call produces a new
 * instance.
 */
package unnamed;

import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class ZalviRiaFactory implements Factory {
    public final ProviderModule module;
    public final Provider<MembersInjector<com.zalviria.sdk.f1>> injectorProvider;

    public ZalviRiaFactory(ProviderModule module, Provider<MembersInjector<com.zalviria.sdk.f1>> injectorProvider)
    {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    @Override
    public final Object get()
    {
        ProviderModule module = this.module;
        MembersInjector<com.zalviria.sdk.f1> injector = injectorProvider.get();
        // Dereferences module so that a null module fails here with NullPointerException.
        module.getClass();

        Intrinsics.checkNotNullParameter(injector, "injector");
        // Members are injected right after construction, before the instance leaves get.
        com.zalviria.sdk.f1 instance = new com.zalviria.sdk.f1();
        injector.injectMembers(instance);
        return Preconditions.checkNotNull(instance,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
