/*
 * Provides a RecordingController: each get() builds a new instance, fills its injected members
 * with the injector taken from injectorProvider, and returns it.
 */
package unnamed;

import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class MpiFactory implements TypedProvider {
   public final MarkerHolder module;
   public final Provider<MembersInjector<RecordingController>> injectorProvider;

   public MpiFactory(MarkerHolder module, Provider<MembersInjector<RecordingController>> injector) {
      this.module = module;
      this.injectorProvider = injector;
   }

   @Override
   public final Object get() {
      // The injector is fetched on every call rather than cached, so each get() uses whatever the
      // provider supplies at that moment.
      MembersInjector<RecordingController> injector = this.injectorProvider.get();
      Intrinsics.checkNotNullParameter(injector, "injector");
      RecordingController controller = new RecordingController();
      injector.injectMembers(controller);
      return Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
   }
}
