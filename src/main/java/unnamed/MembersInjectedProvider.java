/*
 * Builds a fresh AppClosedDetector on each get call, runs the members injector from the held
 * provider on it, and returns it.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class MembersInjectedProvider implements TypedProvider2 {
   public final InjectorModule module;

   public final Provider<MembersInjector<AppClosedDetector>> injectorProvider;

   public MembersInjectedProvider(InjectorModule module, TypedProvider2 injectorProvider) {
      this.module = module;
      this.injectorProvider = injectorProvider;
   }

   @Override
   public final Object get() {
      MembersInjector<AppClosedDetector> injector = this.injectorProvider.get();
      Intrinsics.checkNotNullParameter(injector, "injector");
      AppClosedDetector detector = new AppClosedDetector();
      injector.injectMembers(detector);
      // The detector was created just above, so this null check always passes.
      return (AppClosedDetector)Preconditions.checkNotNull(detector, "Cannot return null from a non-@Nullable @Provides method");
   }
}
