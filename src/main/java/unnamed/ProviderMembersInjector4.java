/*
 * Injects a ResourceManager from the held Provider into field c of the given instance, which must
 * be a CheckOkItem or the cast throws ClassCastException.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderMembersInjector4 implements MembersInjector {
   public final Provider<ResourceManager> provider;

   public ProviderMembersInjector4(Provider<ResourceManager> provider) {
      this.provider = provider;
   }

   @Override
   public final void injectMembers(Object instance) {
      ((CheckOkItem)instance).c = this.provider.get();
   }
}
