/*
 * Injects an OverlayManager by setting its appContext from the provider on every call; any other
 * object type fails the cast.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

public final class ContextMembersInjector implements MembersInjector {
  public final Provider<Context> provider;

  public ContextMembersInjector(Provider<Context> provider) {
    this.provider = provider;
  }

  @Override
  public final void injectMembers(Object object) {
    OverlayManager instance = (OverlayManager) object;
    instance.appContext = provider.get();
  }
}
