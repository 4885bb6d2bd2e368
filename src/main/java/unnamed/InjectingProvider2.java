/*
 * Provides a new UzValidManager on every get call: it fetches a MembersInjector from the supplied
 * Provider, injects the freshly built manager, and returns it after a non-null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class InjectingProvider2 implements TypedProvider2 {
    public final Provider<MembersInjector<UzValidManager>> injectorProvider;
    public final ModuleHolder2 module;

    public InjectingProvider2(ModuleHolder2 moduleHolder2, Provider<MembersInjector<UzValidManager>> provider3) {
        this.module = moduleHolder2;
        this.injectorProvider = provider3;
    }

    @Override
    public final Object get() {
        ModuleHolder2 moduleHolder2 = this.module;
        MembersInjector<UzValidManager> membersInjector = this.injectorProvider.get();
        // Throws NullPointerException here if the module holder is null; the result is otherwise
        // unused.
        moduleHolder2.getClass();
        Intrinsics.checkNotNullParameter(membersInjector, "injector");
        UzValidManager uzValidManager = new UzValidManager();
        membersInjector.injectMembers(uzValidManager);
        return (UzValidManager) Preconditions5.checkNotNull(uzValidManager, "Cannot return null from a non-@Nullable @Provides method");
    }
}
