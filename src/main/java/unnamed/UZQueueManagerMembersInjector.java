/*
 * Fills the logger and config fields of a UZQueueManager that is received as a plain Object.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class UZQueueManagerMembersInjector implements MembersInjector {
    public final Provider<RemoteLogger> sessionProvider;
    public final Provider<ResourceManager> clientProvider;

    public UZQueueManagerMembersInjector(Provider<RemoteLogger> sessionProvider, Provider<ResourceManager> clientProvider) {
        this.sessionProvider = sessionProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final void injectMembers(Object obj) {
        // This cast is unchecked, so an object of any other type fails with a ClassCastException.
        UZQueueManager uZQueueManager = (UZQueueManager) obj;
        // The logger gets Dagger's lazily resolving, caching provider wrapper instead of an
        // instance, while configProvider receives an instance fetched right away.
        uZQueueManager.logger = DoubleCheck.provider(this.sessionProvider);
        uZQueueManager.configProvider = this.clientProvider.get();
    }
}
