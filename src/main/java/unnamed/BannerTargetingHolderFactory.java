/*
 * Supplies a BannerTargetingHolder. Each get call builds a fresh holder with the no-argument
 * constructor, then runs the injector taken from the provider on it. The module is touched only by
 * getClass, which throws if it is null, and contributes nothing else.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BannerTargetingHolderFactory implements Factory {
    public final InjectorModule module;
    public final Provider<MembersInjector<BannerTargetingHolder>> injectorProvider;

    public BannerTargetingHolderFactory(InjectorModule module, Provider<MembersInjector<BannerTargetingHolder>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    @Override
    public final Object get() {
        InjectorModule injectorModule = this.module;
        MembersInjector<BannerTargetingHolder> injector = this.injectorProvider.get();
        injectorModule.getClass();

        Intrinsics.checkNotNullParameter(injector, "injector");
        BannerTargetingHolder bannerTargetingHolder = new BannerTargetingHolder();
        injector.injectMembers(bannerTargetingHolder);

        // This check cannot fail here, because the holder was just constructed.
        return DaggerPreconditions.checkNotNull(bannerTargetingHolder, "Cannot return null from a non-@Nullable @Provides method");
    }
}
