package unnamed;

import com.zalviria.sdk.fg;
import com.zalviria.sdk.gd;
import com.zalviria.sdk.v7;

/**
 * Fills the fields of a v7 instance from the supplied providers.
 */
public final class CheckListStateMembersInjector implements MembersInjector {
    public final Provider3<fg> stateMachineProvider;
    public final Provider3<ActionFactory> actionFactoryProvider;
    public final Provider3<gd> presentationManagerProvider;
    public final Provider3<OverlayManager> overlayManagerProvider;
    public final Provider3<RemoteLogger> remoteLoggerProvider;
    public final Provider3<InnerBrowserManager> innerBrowserManagerProvider;
    public final Provider3<CheckListManager> checkListManagerProvider;

    public CheckListStateMembersInjector(Dependency stateMachineProvider, DependencyProvider2 actionFactoryProvider, Dependency presentationManagerProvider, Provider3 overlayManagerProvider, Dependency remoteLoggerProvider, Provider3 innerBrowserManagerProvider, Provider3 checkListManagerProvider) {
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
        // The argument must be a v7, otherwise a ClassCastException is thrown.
        v7 v = (v7) o;
        // The state machine is wrapped lazily, so it is resolved on first use and then cached. All
        // other fields are resolved at injection time.
        v.a_6 = DoubleCheck.lazy(this.stateMachineProvider);
        v.b = this.actionFactoryProvider.get();
        v.c = this.presentationManagerProvider.get();
        v.d = this.overlayManagerProvider.get();
        v.e = this.remoteLoggerProvider.get();
        v.g = this.innerBrowserManagerProvider.get();
        v.h = this.checkListManagerProvider.get();
    }
}
