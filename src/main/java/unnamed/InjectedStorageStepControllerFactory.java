/*
 * Provides a new StorageStepController on each get() call by fetching a MembersInjector from the
 * provider, injecting the fresh instance and returning it after a non-null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class InjectedStorageStepControllerFactory implements TypedProvider2 {
    public final EmptyMarker5 module;
    public final Provider<MembersInjector<StorageStepController>> injectorProvider;

    public InjectedStorageStepControllerFactory(EmptyMarker5 emptyMarker5, Provider<MembersInjector<StorageStepController>> provider) {
        this.module = emptyMarker5;
        this.injectorProvider = provider;
    }

    @Override
    public final Object get() {
        EmptyMarker5 emptyMarker5 = this.module;
        MembersInjector<StorageStepController> injector = this.injectorProvider.get();
        // getClass() only forces a null check on the module, which is otherwise unused.
        emptyMarker5.getClass();
        Intrinsics.checkNotNullParameter(injector, "injector");
        StorageStepController holder = new StorageStepController();
        injector.injectMembers(holder);
        // This check cannot fail, since holder was just constructed.
        return (StorageStepController) Preconditions5.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
    }
}
