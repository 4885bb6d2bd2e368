package unnamed;

import com.zalviria.sdk.BrowserInitState;

public final class BrowserInitStateFactory implements TypedProvider2 {
    public final DbiModule module;
    public final Provider3<MembersInjector<BrowserInitState>> injectorProvider;

    public BrowserInitStateFactory(DbiModule module, Provider3<MembersInjector<BrowserInitState>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    /**
     * Builds a new BrowserInitState on each call, fills its members through the injector, and
     * never returns null.
     */
    @Override
    public final Object get() {
        DbiModule module = this.module;
        MembersInjector<BrowserInitState> injector = this.injectorProvider.get();
        // This throws NullPointerException when no module was supplied.
        module.getClass();
        Intrinsics.checkNotNullParameter(injector, "injector");
        BrowserInitState method = new BrowserInitState();
        injector.injectMembers(method);
        return (BrowserInitState) Preconditions5.checkNotNull(method, "Cannot return null from a non-@Nullable @Provides method");
    }
}
