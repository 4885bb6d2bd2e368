/*
 * Sets a given object's context field from the provider on each call; objects that are not
 * InjectedContextHolder instances fail the cast.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

public final class ContextMembersInjector2 implements MembersInjector {
    public final Provider<Context> contextProvider;

    public ContextMembersInjector2(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final void injectMembers(Object instance) {
        ((InjectedContextHolder) instance).context = this.contextProvider.get();
    }
}
