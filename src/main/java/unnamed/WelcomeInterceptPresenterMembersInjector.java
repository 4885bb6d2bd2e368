/*
 * Fills two fields of a WelcomeInterceptPresenter from providers: stateMachine from the first
 * constructor argument and welcomeListener from the third.
 */
package unnamed;

import javax.inject.Provider;
import com.zalviria.sdk.StateMachine;

import dagger.MembersInjector;

public final class WelcomeInterceptPresenterMembersInjector implements MembersInjector {
    public final Provider<StateMachine> stateMachineProvider;
    public final Provider<ResourceManager> resourceManagerProvider;

    // the second provider is accepted but not used
    public WelcomeInterceptPresenterMembersInjector(DependencyProvider provider, DependencyProvider dependencyProvider, Provider provider2) {
        this.stateMachineProvider = provider;
        this.resourceManagerProvider = provider2;
    }

    @Override
    public final void injectMembers(Object o) {
        // The argument must be a WelcomeInterceptPresenter, or this cast throws
        // ClassCastException; each injection calls get on both providers again.
        WelcomeInterceptPresenter presenter = (WelcomeInterceptPresenter) o;
        presenter.stateMachine = this.stateMachineProvider.get();
        presenter.welcomeListener = this.resourceManagerProvider.get();
    }
}
