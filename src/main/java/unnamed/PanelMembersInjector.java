/*
 * Fills a ZalviRiaPanel's dependency fields from five providers supplied at construction. The
 * state machine is wrapped through LazyValues.lazy instead of being fetched, while the other four
 * providers are called each time injectMembers runs. Each injection therefore resolves the eager
 * dependencies again.
 */
package unnamed;

import com.zalviria.sdk.StateMachine;

public final class PanelMembersInjector implements InstanceInjector {
    public final ValueProvider<StateMachine> stateMachineProvider;
    public final ValueProvider<ActionFactory> actionFactoryProvider;
    public final ValueProvider<com.zalviria.sdk.PresentationManager> presentationManagerProvider;
    public final ValueProvider<OverlayManager> overlayManagerProvider;
    public final ValueProvider<RemoteLogger> remoteLoggerProvider;

    /**
     * The parameters are raw or differently typed providers, assigned to the typed fields without
     * checks; a mismatched value type only fails when it is assigned on the panel.
     */
    public PanelMembersInjector(DependencyProvider stateMachineProvider, DependencyProvider2 actionFactoryProvider, DependencyProvider presentationManagerProvider, ValueProvider overlayManagerProvider, DependencyProvider remoteLoggerProvider) {
        this.stateMachineProvider = stateMachineProvider;
        this.actionFactoryProvider = actionFactoryProvider;
        this.presentationManagerProvider = presentationManagerProvider;
        this.overlayManagerProvider = overlayManagerProvider;
        this.remoteLoggerProvider = remoteLoggerProvider;
    }

    @Override
    public final void injectMembers(Object obj) {
        // obj must be a ZalviRiaPanel, or the cast throws ClassCastException.
        PanelBase panel = (ZalviRiaPanel) obj;
        // The provider itself is handed to LazyValues.lazy here, so get is not called on it during
        // injection.
        panel.stateMachine = LazyValues.lazy(this.stateMachineProvider);
        // The four eager lookups run in this fixed order: action factory, presentation manager,
        // overlay manager, then remote logger.
        panel.actionFactory = this.actionFactoryProvider.get();
        panel.presentationManager = this.presentationManagerProvider.get();
        panel.overlayManager = this.overlayManagerProvider.get();
        panel.remoteLogger = this.remoteLoggerProvider.get();
    }
}
