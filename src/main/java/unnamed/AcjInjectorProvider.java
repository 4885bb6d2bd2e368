/*
 * Supplies a new ResourceManager on each get(). It takes a members injector from the wrapped
 * provider, fills the fresh instance through it and returns it after non-null checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AcjInjectorProvider implements TypedProvider {

    public final ResourceManagerModule component;
    public final Provider<MembersInjector<ResourceManager>> injectorProvider;

    public AcjInjectorProvider(ResourceManagerModule component, TypedProvider injectorProvider) {
        this.component = component;
        this.injectorProvider = injectorProvider;
    }

    @Override
    public final Object get() {
        ResourceManagerModule module = this.component;
        // A new injector is fetched on each call, so get() relies on the wrapped provider's own
        // caching.
        Object injector = this.injectorProvider.get();
        // Null check on the module before its provides logic runs
        module.getClass();
        Intrinsics.checkNotNullParameter((MembersInjector) injector, "injector");
        ResourceManager resourceManager = new ResourceManager();
        ((MembersInjector) injector).injectMembers(resourceManager);
        return (ResourceManager) Preconditions.checkNotNull(resourceManager, "Cannot return null from a non-@Nullable @Provides method");
    }
}
