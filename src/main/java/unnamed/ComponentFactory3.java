/*
 * Provider that creates a ConfigHolder2, fills its injected members from the MembersInjector it
 * gets from its provider on each call, and returns the new instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class ComponentFactory3 implements TypedProvider2 {
    public final JbiModule factory;
    public final Provider<MembersInjector<ConfigHolder2>> injectorProvider;

    public ComponentFactory3(JbiModule jbiModule, Provider<MembersInjector<ConfigHolder2>> provider3) {
        this.factory = jbiModule;
        this.injectorProvider = provider3;
    }

    @Override
    public final Object get() {
        JbiModule jbiModule = this.factory;
        MembersInjector<ConfigHolder2> membersInjector = this.injectorProvider.get();
        // The getClass result is unused, but the call dereferences the module, so a null module
        // throws NullPointerException here.
        jbiModule.getClass();
        Intrinsics.checkNotNullParameter(membersInjector, "injector");
        ConfigHolder2 configHolder = new ConfigHolder2();
        // Members are injected before the holder is returned, so no caller receives an uninjected
        // instance.
        membersInjector.injectMembers(configHolder);
        return (ConfigHolder2) Preconditions5.checkNotNull(configHolder, "Cannot return null from a non-@Nullable @Provides method");
    }
}
