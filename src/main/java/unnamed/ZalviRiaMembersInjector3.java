/*
 * Fills the fields of a com.zalviria.sdk.wl instance from twelve providers given to the
 * constructor. injectMembers calls get on eight of them and stores the results. It stores one
 * provider as is and wraps another with Lazies.lazy. It calls get on the last two and keeps
 * neither result. Each call to injectMembers asks the providers again, so whether two targets
 * share objects depends on the providers themselves.
 */
package unnamed;

import com.evtetec.android.core.ui.dialog.GenericDialogHelper;
import android.content.Context;

import com.zalviria.sdk.StateMachine;

public final class ZalviRiaMembersInjector3 implements MembersInjector {
  public final Provider<StateMachine> stateMachineProvider;

  public final Provider<ActionFactory> actionFactoryProvider;

  public final Provider<com.zalviria.sdk.PresentationManager> presentationManagerProvider;

  public final Provider<OverlayManager> overlayManagerProvider;

  public final Provider<RemoteLogger> loggerProvider;

  public final Provider<com.zalviria.sdk.nl_2> uploadBarManagerProvider;

  public final Provider<UZQueueManager> queueManagerProvider;

  public final Provider<GenericDialogHelper> dialogUtilsProvider;

  public final Provider<InjectionTarget> injectionTargetProvider;

  public final Provider<FlowOperation> flowOperationProvider;

  public final Provider<Context> contextProvider;

  public final Provider<VirtualDisplayHandler> virtualDisplayHandlerProvider;

  /**
   * Parameters are typed as source or raw Provider types and assigned unchanged to the typed
   * Provider fields; no value is resolved until injectMembers runs.
   */
  public ZalviRiaMembersInjector3(SharedProvider stateMachineProvider,
      ActionFactorySource actionFactoryProvider,
      SharedProvider presentationManagerProvider,
      Provider overlayManagerProvider, SharedProvider loggerProvider,
      Provider uploadBarManagerProvider,
      Provider queueManagerProvider, DialogUtilsSource dialogUtilsProvider,
      Provider injectionTargetProvider,
      FlowOperationSource flowOperationProvider, ContextSource contextProvider,
      Provider virtualDisplayHandlerProvider) {
    this.stateMachineProvider = stateMachineProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.presentationManagerProvider = presentationManagerProvider;
    this.overlayManagerProvider = overlayManagerProvider;
    this.loggerProvider = loggerProvider;
    this.uploadBarManagerProvider = uploadBarManagerProvider;
    this.queueManagerProvider = queueManagerProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.injectionTargetProvider = injectionTargetProvider;
    this.flowOperationProvider = flowOperationProvider;
    this.contextProvider = contextProvider;
    this.virtualDisplayHandlerProvider = virtualDisplayHandlerProvider;
  }

  @Override
  public final void injectMembers(Object instance) {
    // The instance must be a com.zalviria.sdk.wl, or this cast throws ClassCastException before
    // any field is set.
    com.zalviria.sdk.wl target = (com.zalviria.sdk.wl) instance;
    // a_6 receives a wrapper built by Lazies.lazy from the provider, not a value resolved now,
    // unlike the fields set with get below.
    target.a_6 = Lazies.lazy(stateMachineProvider);
    target.b = actionFactoryProvider.get();
    target.c = presentationManagerProvider.get();
    target.d = overlayManagerProvider.get();
    target.e = loggerProvider.get();
    target.g = uploadBarManagerProvider.get();
    target.h = queueManagerProvider.get();
    // Resolved without being stored.
    dialogUtilsProvider.get();
    target.i = injectionTargetProvider.get();
    // j receives the provider itself, so the target can call get on it later, as often as it
    // needs.
    target.j = flowOperationProvider;
    // Resolved without being stored.
    contextProvider.get();
    target.k = virtualDisplayHandlerProvider.get();
  }
}
