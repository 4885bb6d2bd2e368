/*
 * Fills the fields of one target object from nine providers held since construction. injectMembers
 * casts its argument to the ao type, then takes one value from each provider and assigns it. Two
 * fields differ: the state machine is wrapped by DoubleCheck.lazy rather than fetched now, and the
 * flow-operation provider is stored itself so the target can ask it for values later.
 */
package unnamed;

import com.zalviria.sdk.StateMachine;
import javax.inject.Provider;

public final class AppMembersInjector implements MembersInjector {
    public final Provider<ActionFactory> actionFactoryProvider;
    public final Provider<com.zalviria.sdk.PresentationManager> presentationManagerProvider;
    public final Provider<StateMachine> stateMachineProvider;
    public final Provider<OverlayManager> overlayManagerProvider;
    public final Provider<InjectionTarget> injectionTargetProvider;
    public final Provider<VideoQuestionManager> videoQuestionManagerProvider;
    public final Provider<RemoteLogger> remoteLoggerProvider;
    public final Provider<FlowOperation> flowOperationProvider;
    public final Provider<InnerBrowserManager> innerBrowserManagerProvider;

    /**
     * Argument order differs from field order: the state machine comes first and the action
     * factory second, so callers must follow this signature, not the field list; each argument
     * must be a Provider to be assignable.
     */
    public AppMembersInjector(Dependency stateMachineInstance, DependencyProvider2 provider, Dependency presentationManagerInstance,
                              Provider overlayManagerInstance, Dependency remoteLoggerInstance, Provider innerBrowserManagerInstance,
                              Provider videoQuestionManagerInstance, Provider injectionTargetInstance,
                              Config2 provider2) {
        this.stateMachineProvider = stateMachineInstance;
        this.actionFactoryProvider = provider;
        this.presentationManagerProvider = presentationManagerInstance;
        this.overlayManagerProvider = overlayManagerInstance;
        this.remoteLoggerProvider = remoteLoggerInstance;
        this.innerBrowserManagerProvider = innerBrowserManagerInstance;
        this.videoQuestionManagerProvider = videoQuestionManagerInstance;
        this.injectionTargetProvider = injectionTargetInstance;
        this.flowOperationProvider = provider2;
    }

    @Override
    public final void injectMembers(Object activity) {
        // Throws ClassCastException for any object that is not an ao, before any field is set.
        com.zalviria.sdk.ao target = (com.zalviria.sdk.ao) activity;
        // Nothing is taken from the state-machine provider here; the target gets a wrapper that
        // resolves it later.
        target.a_6 = DoubleCheck.lazy(this.stateMachineProvider);
        // Each get() runs once per injectMembers call, in this order, so a throwing provider
        // leaves the later fields unset.
        target.b = this.actionFactoryProvider.get();
        target.c = this.presentationManagerProvider.get();
        target.d = this.overlayManagerProvider.get();
        target.e = this.remoteLoggerProvider.get();
        target.g = this.innerBrowserManagerProvider.get();
        target.h_3 = this.videoQuestionManagerProvider.get();
        target.i_2 = this.injectionTargetProvider.get();
        // the provider itself is injected, not its value
        target.j = this.flowOperationProvider;
    }
}
