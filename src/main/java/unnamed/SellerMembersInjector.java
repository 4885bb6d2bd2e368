/*
 * Keeps eight dependency sources as final fields and, on each injectMembers call, assigns one
 * value per target field. Three strategies are mixed. The state machine is wrapped with
 * DoubleCheck.lazy, so it is resolved on first use and then reused. The flow-operation source is
 * stored as the provider object itself. The remaining six are fetched eagerly with get() at
 * injection time.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.StateMachine;

/**
 * Fills the injectable fields of a com.zalviria.sdk.zd instance.
 */
public final class SellerMembersInjector implements MembersInjector {
    public final Provider<ActionFactory> actionFactoryProvider;
    public final Provider<StateMachine> stateMachineProvider;
    public final Provider<com.zalviria.sdk.PresentationManager> presentationManagerProvider;
    public final Provider<OverlayManager> overlayManagerProvider;
    public final Provider<RemoteLogger> remoteLoggerProvider;
    public final Provider<InnerBrowserManager> innerBrowserManagerProvider;
    public final Provider<InjectionTarget> injectionTargetProvider;
    public final Provider<FlowOperation> flowOperationProvider;

    public SellerMembersInjector(Dependency stateMachineProvider,
                                 DependencyProvider2 actionFactoryProvider,
                                 Dependency presentationManagerProvider,
                                 Provider overlayManagerProvider,
                                 Dependency remoteLoggerProvider,
                                 Provider innerBrowserManagerProvider,
                                 Provider injectionTargetProvider,
                                 Config2 flowOperationProvider) {
        this.stateMachineProvider = stateMachineProvider;
        this.actionFactoryProvider = actionFactoryProvider;
        this.presentationManagerProvider = presentationManagerProvider;
        this.overlayManagerProvider = overlayManagerProvider;
        this.remoteLoggerProvider = remoteLoggerProvider;
        this.innerBrowserManagerProvider = innerBrowserManagerProvider;
        this.injectionTargetProvider = injectionTargetProvider;
        this.flowOperationProvider = flowOperationProvider;
    }

    @Override
    public final void injectMembers(Object instance) {
        // Any target that is not a zd instance makes this cast throw ClassCastException before
        // anything is assigned.
        com.zalviria.sdk.zd state = (com.zalviria.sdk.zd) instance;
        // A new Lazy is created per injection, so each injected object resolves the state machine
        // separately, at most once.
        state.a_6 = DoubleCheck.lazy(stateMachineProvider);
        state.b = actionFactoryProvider.get();
        state.c = presentationManagerProvider.get();
        state.d = overlayManagerProvider.get();
        state.e = remoteLoggerProvider.get();
        state.g = innerBrowserManagerProvider.get();
        state.h = injectionTargetProvider.get();
        // No get() call here: the target receives the provider object itself, not a value obtained
        // from it.
        state.i = flowOperationProvider;
    }
}
