/*
 * Fills the dependency fields of an SdkCoordinator from a fixed set of providers captured at
 * construction. injectMembers casts its argument and assigns each field in turn. Most fields
 * receive an object fetched right away, the state machine gets a lazy wrapper, and the
 * flow-operation field receives the provider itself. A final call to the initialized-component
 * provider fetches a value only for its side effects. Whether repeated injections share objects
 * depends on how each provider is bound.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import android.content.Context;

import com.zalviria.sdk.StateMachine;
import com.zalviria.sdk.PresentationManager;

public final class SdkCoordinatorMembersInjector implements MembersInjector {
  /**
   * Stores each provider without calling it, so nothing is created until injectMembers runs.
   * Several parameters use other declared types, which must be assignable to the Provider field
   * they fill.
   */
  public SdkCoordinatorMembersInjector(
      Dependency stateMachineProvider, DependencyProvider2 actionFactoryProvider,
      Dependency presentationManagerProvider, Provider overlayManagerProvider, Dependency remoteLoggerProvider,
      Provider touchInterceptManagerProvider, Provider clickStreamEventManagerProvider, Provider clientConfigProvider,
      Provider studyEvaluatorProvider, Provider faceTimeManagerProvider, Provider resourceManagerProvider,
      Provider sessionRecordManagerProvider, Provider injectedServiceProvider, Provider injectedObjectProvider,
      Provider eventManagerProvider, Provider injectionTargetProvider, Provider injectionTargetTwoProvider,
      Dependency recordingControllerProvider,
      Config2 flowOperationProvider,
      ContextInjectedFactory permissionHelperProvider, ContextProvider contextProvider,
      Dependency initializedComponentProvider) {
    this.stateMachineProvider = stateMachineProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.presentationManagerProvider = presentationManagerProvider;
    this.overlayManagerProvider = overlayManagerProvider;
    this.remoteLoggerProvider = remoteLoggerProvider;
    this.touchInterceptManagerProvider = touchInterceptManagerProvider;
    this.clickStreamEventManagerProvider = clickStreamEventManagerProvider;
    this.clientConfigProvider = clientConfigProvider;
    this.studyEvaluatorProvider = studyEvaluatorProvider;
    this.faceTimeManagerProvider = faceTimeManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.sessionRecordManagerProvider = sessionRecordManagerProvider;
    this.injectedServiceProvider = injectedServiceProvider;
    this.injectedObjectProvider = injectedObjectProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.injectionTargetProvider = injectionTargetProvider;
    this.injectionTargetTwoProvider = injectionTargetTwoProvider;
    this.recordingControllerProvider = recordingControllerProvider;
    this.flowOperationProvider = flowOperationProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.contextProvider = contextProvider;
    this.initializedComponentProvider = initializedComponentProvider;
  }

  @Override
  public final void injectMembers(Object instance) {
    // An argument that is not an SdkCoordinator throws ClassCastException here, before any field
    // is written.
    SdkCoordinator coordinator
        = (SdkCoordinator) instance;
    // DoubleCheck.lazy defers the first get() until the coordinator asks for the state machine,
    // then returns that same object on every later call.
    coordinator.stateMachine
        = DoubleCheck.lazy(stateMachineProvider);
    // From here on each provider is called eagerly in this order; if one throws, every field after
    // it stays unset.
    coordinator.actionFactory
        = actionFactoryProvider.get();
    coordinator.presentationManager
        = presentationManagerProvider.get();
    coordinator.overlayManager
        = overlayManagerProvider.get();
    coordinator.remoteLogger
        = remoteLoggerProvider.get();
    coordinator.touchInterceptManager
        = touchInterceptManagerProvider.get();
    coordinator.clickStreamEventManager
        = clickStreamEventManagerProvider.get();
    coordinator.clientConfig
        = clientConfigProvider.get();
    coordinator.studyEvaluator
        = studyEvaluatorProvider.get();
    coordinator.faceTimeManager
        = faceTimeManagerProvider.get();
    coordinator.resourceManager
        = resourceManagerProvider.get();
    coordinator.sessionRecordManager
        = sessionRecordManagerProvider.get();
    coordinator.injectedService
        = injectedServiceProvider.get();
    coordinator.injectedObject
        = injectedObjectProvider.get();
    coordinator.eventManager
        = eventManagerProvider.get();
    coordinator.injectionTarget
        = injectionTargetProvider.get();
    coordinator.injectionTargetTwo
        = injectionTargetTwoProvider.get();
    coordinator.recordingController
        = recordingControllerProvider.get();
    // The provider is stored rather than called, so the coordinator can fetch a flow operation
    // later, possibly more than once.
    coordinator.flowOperationProvider
        = flowOperationProvider;
    coordinator.permissionHelper
        = permissionHelperProvider.get();
    coordinator.context
        = contextProvider.get();
    // Called last, after every field is set. Its result is discarded, so only the act of obtaining
    // the component matters here.
    initializedComponentProvider.get();
  }

  /**
   * Public and final: each is set once in the constructor and read by injectMembers on every
   * injection.
   */
  public final Provider<StateMachine> stateMachineProvider;

  public final Provider<ActionFactory> actionFactoryProvider;

  public final Provider<PresentationManager> presentationManagerProvider;

  public final Provider<OverlayManager> overlayManagerProvider;

  public final Provider<RemoteLogger> remoteLoggerProvider;

  public final Provider<AutomaticTouchInterceptManager> touchInterceptManagerProvider;

  public final Provider<ClickStreamEventManager> clickStreamEventManagerProvider;

  public final Provider<ClientConfig> clientConfigProvider;

  public final Provider<StudyEvaluator> studyEvaluatorProvider;

  public final Provider<FaceTimeManager> faceTimeManagerProvider;

  public final Provider<ResourceManager> resourceManagerProvider;

  public final Provider<SessionRecordManager> sessionRecordManagerProvider;

  public final Provider<InjectedService> injectedServiceProvider;

  public final Provider<InjectedObject> injectedObjectProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<InjectionTarget> injectionTargetProvider;

  public final Provider<InjectionTargetTwo> injectionTargetTwoProvider;

  public final Provider<RecordingController> recordingControllerProvider;

  /**
   * Unlike its siblings, this provider reaches the coordinator unchanged instead of being resolved
   * during injection.
   */
  public final Provider<FlowOperation> flowOperationProvider;

  public final Provider<PermissionHelper> permissionHelperProvider;

  public final Provider<Context> contextProvider;

  public final Provider<InitializedComponent> initializedComponentProvider;
}
