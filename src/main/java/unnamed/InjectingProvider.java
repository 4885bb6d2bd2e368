/*
 * Builds a new InstallAppFeature on every get call, filling its members through the injector that
 * the provider supplies at that moment.
 */
package unnamed;

import javax.inject.Provider;

public final class InjectingProvider implements TypedProvider2 {
    public final EmptyMarker5 module;

    public final Provider<MembersInjector<InstallAppFeature>> injectorProvider;

    public InjectingProvider(EmptyMarker5 emptyMarker5, Provider<MembersInjector<InstallAppFeature>> provider3) {
        this.module = emptyMarker5;
        this.injectorProvider = provider3;
    }

    @Override
    public final Object get() {
        // The injector is fetched on each call, not cached, so every instance is injected by
        // whatever the provider currently returns.
        MembersInjector<InstallAppFeature> membersInjector = this.injectorProvider.get();
        InstallAppFeature installAppFeature = new InstallAppFeature();
        membersInjector.injectMembers(installAppFeature);
        // The null check uses the message for a @Provides method that may not return null.
        return ProviderChecks.checkNotNull(installAppFeature, "Cannot return null from a non-@Nullable @Provides method");
    }
}
