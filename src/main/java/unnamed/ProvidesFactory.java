/*
 * Dagger-style provider that builds a ChatHeadsPositioner, fills its members through an injector
 * taken from the injected provider, and returns it.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ProvidesFactory implements TypedProvider2 {
  public final ProviderModule module;

  public final Provider<InstanceInjector<ChatHeadsPositioner>> injectorProvider;

  public ProvidesFactory(ProviderModule module,
      TypedProvider2 injectorProvider) {
      this.module = module;
      this.injectorProvider = injectorProvider;
  }

  @Override 
  public Object get() {
      ProviderModule proxyInstance = this.module;
      InstanceInjector<ChatHeadsPositioner> myInstance = injectorProvider.get();
      // Calling getClass here throws NullPointerException if the module is null.
      proxyInstance.getClass();

      
      // A null injector fails here, before anything is constructed.
      Intrinsics.checkNotNullParameter(myInstance,"injector");
      var returnValue = new ChatHeadsPositioner();
      // Members are injected after construction, so the instance is returned fully populated.
      myInstance.injectMembers(returnValue);

      ChatHeadsPositioner result = Preconditions.checkNotNull(returnValue,
          "Cannot return null from a non-@Nullable @Provides method");


      return result;
  }

}
