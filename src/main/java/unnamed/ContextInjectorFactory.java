/*
 * Fills the context field of an AppInfoProvider from a ValueProvider.
 */
package unnamed;

import android.content.Context;

public final class ContextInjectorFactory implements MembersInjector {
    public final ValueProvider<Context> contextProvider;

    public ContextInjectorFactory(ValueProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final void injectMembers(Object instance) {
        ((AppInfoProvider) instance).context = this.contextProvider.get();
    }
}
