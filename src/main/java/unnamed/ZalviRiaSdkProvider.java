/*
 * Supplies a new v6 instance on each get call. It fetches a members injector from the provider and
 * injects it into the fresh object before returning it.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ZalviRiaSdkProvider implements TypedProvider2 {
    public final DbiModule module;
    public final Provider<MembersInjector<com.zalviria.sdk.v6>> injectorProvider;

    public ZalviRiaSdkProvider(DbiModule module2, TypedProvider2 typedProvider2) {
        this.module = module2;
        this.injectorProvider = typedProvider2;
    }

    @Override
    public final Object get() {
        DbiModule dbiModule = this.module;
        MembersInjector<com.zalviria.sdk.v6> injector = this.injectorProvider.get();
        // Called only to throw a NullPointerException if module is null.
        dbiModule.getClass();
        Intrinsics.checkNotNullParameter(injector, "injector");
        com.zalviria.sdk.v6 result = new com.zalviria.sdk.v6();
        injector.injectMembers(result);
        // result is freshly constructed, so this check always passes.
        return (com.zalviria.sdk.v6) Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
