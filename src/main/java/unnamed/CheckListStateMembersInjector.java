/*
 * Fills the fields of a v7 instance from seven providers supplied at construction. The constructor
 * only stores the providers. injectMembers casts its argument to v7, so passing any other type
 * throws ClassCastException, and then takes one value from each provider on every call.
 */
package unnamed;

import com.zalviria.sdk.StateMachine;
import com.zalviria.sdk.PresentationManager;
import com.zalviria.sdk.v7;
import javax.inject.Provider;

public final class CheckListStateMembersInjector implements MembersInjector {
    public final Provider<StateMachine> stateMachineProvider;
    public final Provider<ActionFactory> actionFactoryProvider;
    public final Provider<PresentationManager> presentationManagerProvider;
    public final Provider<OverlayManager> overlayManagerProvider;
    public final Provider<RemoteLogger> remoteLoggerProvider;
    public final Provider<InnerBrowserManager> innerBrowserManagerProvider;
    public final Provider<CheckListManager> checkListManagerProvider;

    /**
     * Keeps each provider without calling it, so no dependency is created until injectMembers
     * runs.
     */
    public CheckListStateMembersInjector(Dependency stateMachineProvider, DependencyProvider2 actionFactoryProvider, Dependency presentationManagerProvider, Provider overlayManagerProvider, Dependency remoteLoggerProvider, Provider innerBrowserManagerProvider, Provider checkListManagerProvider) {
        this.stateMachineProvider = stateMachineProvider;
        this.actionFactoryProvider = actionFactoryProvider;
        this.presentationManagerProvider = presentationManagerProvider;
        this.overlayManagerProvider = overlayManagerProvider;
        this.remoteLoggerProvider = remoteLoggerProvider;
        this.innerBrowserManagerProvider = innerBrowserManagerProvider;
        this.checkListManagerProvider = checkListManagerProvider;
    }

    @Override
    public final void injectMembers(Object o) {
        v7 v = (v7) o;
        // The state machine is wrapped with DoubleCheck.lazy, so its provider is not called here
        // but on first access, and the result is then cached; each of the other six fields gets a
        // fresh get() result on every injection.
        v.a_6 = DoubleCheck.lazy(this.stateMachineProvider);
        v.b = this.actionFactoryProvider.get();
        v.c = this.presentationManagerProvider.get();
        v.d = this.overlayManagerProvider.get();
        v.e = this.remoteLoggerProvider.get();
        v.g = this.innerBrowserManagerProvider.get();
        v.h = this.checkListManagerProvider.get();
    }
}
