/*
 * Builds a new ScreenFilter on every get() call and fills its injected members using the injector
 * the provider returns at that moment.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenFilterFactory implements TypedProvider2 {
    public final ScreenFilterModule module;
    public final Provider<MembersInjector<ScreenFilter>> injectorProvider;
    public ScreenFilterFactory(ScreenFilterModule module, Provider<MembersInjector<ScreenFilter>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }
    @Override
    public final Object get() {
        ScreenFilterModule module = this.module;
        MembersInjector<ScreenFilter> injector = this.injectorProvider.get();
        // getClass() only makes a null module fail here with NullPointerException.
        module.getClass();
        Intrinsics.checkNotNullParameter(injector, "injector");
        ScreenFilter screenFilter = new ScreenFilter();
        injector.injectMembers(screenFilter);
        // screenFilter was just created with new, so this check cannot fail at this point.
        return Preconditions.checkNotNull(screenFilter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
