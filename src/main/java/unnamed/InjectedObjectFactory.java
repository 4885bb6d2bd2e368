/*
 * Provider that builds a new VideoQuestionManager on every get call. It fills the manager's fields
 * through a members injector fetched fresh from injectorProvider, then returns it after a non-null
 * check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class InjectedObjectFactory
        implements TypedProvider2 {
    public final ProvidersModule module;
    public final Provider<MembersInjector<VideoQuestionManager>> injectorProvider;

    public InjectedObjectFactory(ProvidersModule module, TypedProvider2 injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    @Override
    public final Object get() {
        ProvidersModule module = this.module;
        MembersInjector<VideoQuestionManager> injector = this.injectorProvider.get();
        // getClass() throws a NullPointerException when module is null, so it works as a null
        // check on the module.
        module.getClass();
        Intrinsics.checkNotNullParameter(injector, "injector");
        VideoQuestionManager videoQuestionManager = new VideoQuestionManager();
        // Injection must run before the instance is returned, or its injected fields stay unset.
        injector.injectMembers(videoQuestionManager);
        return Preconditions5.checkNotNull(videoQuestionManager, "Cannot return null from a non-@Nullable @Provides method");
    }
}
