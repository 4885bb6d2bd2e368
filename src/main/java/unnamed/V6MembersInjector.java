/*
 * Fills the fields of a target object from nine providers held since construction. One field
 * receives a lazy wrapper, one receives a provider itself, and the rest receive a value fetched
 * from their provider while injectMembers runs.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.StateMachine;

/**
 * Copies dependencies from providers into the fields of a com.zalviria.sdk.v6 instance.
 */
public final class V6MembersInjector implements MembersInjector {
  /**
   * Fields follow the constructor's parameter order; nothing is resolved from them until
   * injectMembers.
   */
  private final Provider<StateMachine> stateMachineProvider;
  private final Provider<ActionFactory> actionFactoryProvider;
  private final Provider<com.zalviria.sdk.PresentationManager> presentationManagerProvider;
  private final Provider<OverlayManager> overlayManagerProvider;
  private final Provider<RemoteLogger> remoteLoggerProvider;
  private final Provider<InnerBrowserManager> innerBrowserManagerProvider;
  private final Provider<FlowOperation> flowOperationProvider;
  private final Provider<InjectionTarget> injectionTargetProvider;
  private final Provider<RecordingController> recordingControllerProvider;

  /**
   * Each argument must be assignable to its Provider field. The parameter order matches the field
   * order.
   */
  public V6MembersInjector(Dependency stateMachineProvider, DependencyProvider2 actionFactoryProvider,
      Dependency presentationManagerProvider, Provider overlayManagerProvider, Dependency remoteLoggerProvider,
      Provider innerBrowserManagerProvider, Config2 flowOperationProvider, Provider injectionTargetProvider,
      Dependency recordingControllerProvider) {
    // Only stores the providers; no provider is called during construction.
    this.stateMachineProvider = stateMachineProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.presentationManagerProvider = presentationManagerProvider;
    this.overlayManagerProvider = overlayManagerProvider;
    this.remoteLoggerProvider = remoteLoggerProvider;
    this.innerBrowserManagerProvider = innerBrowserManagerProvider;
    this.flowOperationProvider = flowOperationProvider;
    this.injectionTargetProvider = injectionTargetProvider;
    this.recordingControllerProvider = recordingControllerProvider;
  }

  @Override
  public final void injectMembers(Object instance) {
    // instance must be a com.zalviria.sdk.v6, or this cast throws ClassCastException.
    com.zalviria.sdk.v6 target = (com.zalviria.sdk.v6) instance;
    // DoubleCheck.lazy defers the first get until the field is read and caches that value, so the
    // state machine is not created during injection.
    target.a_6 = DoubleCheck.lazy(stateMachineProvider);
    // Each get happens on every injectMembers call; whether the same instance comes back depends
    // on the provider's scope.
    target.b = actionFactoryProvider.get();
    target.c = presentationManagerProvider.get();
    target.d = overlayManagerProvider.get();
    target.e = remoteLoggerProvider.get();
    target.g = innerBrowserManagerProvider.get();
    // The provider itself is injected here, not its value
    target.h = flowOperationProvider;
    // These values are fetched in field order, so a provider that throws leaves the later fields
    // unset.
    target.i = injectionTargetProvider.get();
    target.j = recordingControllerProvider.get();
  }
}
