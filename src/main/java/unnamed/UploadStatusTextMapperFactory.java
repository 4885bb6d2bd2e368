/*
 * Creates a new UploadStatusTextMapper on each get call: it fetches a members injector from its
 * provider, constructs the mapper, injects its members and returns it through a non-null check.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class UploadStatusTextMapperFactory implements TypedProvider2 {
    public final ServiceModule module;
    public final Provider<MembersInjector<UploadStatusTextMapper>> injectorProvider;
    @Override
    public final Object get() {
        ServiceModule module = this.module;
        // The injector is fetched again on every get call rather than cached.
        var injector = this.injectorProvider.get();
        // Dereferencing module makes get fail with NullPointerException if the factory was given a
        // null module.
        module.getClass();
        Intrinsics.checkNotNullParameter(injector, "injector");
        UploadStatusTextMapper mapper = new UploadStatusTextMapper();
        injector.injectMembers(mapper);
        Object result = Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    public UploadStatusTextMapperFactory(ServiceModule module, Provider<MembersInjector<UploadStatusTextMapper>> injectorProvider) {
        super();
        this.module = module;
        this.injectorProvider = injectorProvider;
    }
}
