/*
 * Provider that, on every get call, builds a new TaskScreenController, fills its injected members
 * from the injector supplied by injectorProvider, and returns it after a non-null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class InjectedProvider implements TypedProvider2 {
   public final TaskScreenModule module;
   public final Provider<MembersInjector<TaskScreenController>> injectorProvider;

   public InjectedProvider(final TaskScreenModule module, final Provider<MembersInjector<TaskScreenController>> injectorProvider) {
      this.module = module;
      this.injectorProvider = injectorProvider;
   }

   @Override
   public final Object get() {
      TaskScreenModule module = this.module;
      MembersInjector<TaskScreenController> injector = this.injectorProvider.get();
      // Throws NullPointerException when module is null; the module is not otherwise used.
      module.getClass();
      Intrinsics.checkNotNullParameter(injector, "injector");
      TaskScreenController screenController = new TaskScreenController();
      injector.injectMembers(screenController);
      // A null here would throw with the given message, following the rule for provider methods
      // not marked nullable.
      TaskScreenController checked = (TaskScreenController)Preconditions5.checkNotNull(
         screenController, "Cannot return null from a non-@Nullable @Provides method"
      );
      return checked;
   }
}
