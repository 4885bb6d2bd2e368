/*
 * Provider that constructs a fresh wl instance on each get call and runs the members injector from
 * injectorProvider on it before returning it, so callers never share an instance.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ZalviRiaInstanceProvider implements TypedProvider2 {
    public final Provider<MembersInjector<com.zalviria.sdk.wl>> injectorProvider;
    public final DbiModule module;

    public ZalviRiaInstanceProvider(DbiModule dbiModule, Provider<MembersInjector<com.zalviria.sdk.wl>> injectorProvider) {
        this.module = dbiModule;
        this.injectorProvider = injectorProvider;
    }

    @Override
    public final Object get() {
        com.zalviria.sdk.wl instance = new com.zalviria.sdk.wl();
        // injectorProvider.get() is called on every get, so the injector itself is fetched anew
        // each time.
        this.injectorProvider.get().injectMembers(instance);
        // The Dagger null check runs after injection and passes, because a freshly constructed
        // object is never null.
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
