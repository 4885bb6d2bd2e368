/*
 * Supplies a new BrowserInitState on each get call. It creates the object, takes an injector fresh
 * from its provider, and lets that injector fill the object's members. It then returns the object
 * after a non-null check.
 */
package unnamed;

import com.zalviria.sdk.BrowserInitState;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class BrowserInitStateFactory implements TypedProvider2 {
    public final DbiModule module;
    public final Provider<MembersInjector<BrowserInitState>> injectorProvider;

    public BrowserInitStateFactory(DbiModule module, Provider<MembersInjector<BrowserInitState>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    @Override
    public final Object get() {
        DbiModule module = this.module;
        MembersInjector<BrowserInitState> injector = this.injectorProvider.get();
        // The module is not otherwise used; this call only fails fast with a NullPointerException
        // when it is null.
        module.getClass();
        Intrinsics.checkNotNullParameter(injector, "injector");
        BrowserInitState method = new BrowserInitState();
        injector.injectMembers(method);
        // Nothing is cached, so every call builds and injects a separate instance.
        return (BrowserInitState) Preconditions5.checkNotNull(method, "Cannot return null from a non-@Nullable @Provides method");
    }
}
