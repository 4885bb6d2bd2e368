/*
 * Fills the fields of a t6 instance from seven providers supplied at construction. injectMembers
 * casts its argument to t6, so any other type fails with ClassCastException. Six fields receive an
 * instance fetched immediately from their provider, while a_6 receives a lazy wrapper.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.StateMachine;
import com.zalviria.sdk.PresentationManager;
import com.zalviria.sdk.t6;

public final class SdkMembersInjector2 implements MembersInjector {
  /**
   * Each provider is kept, and get is called on it at every injection, so whether instances are
   * shared depends on the provider's own scoping.
   */
  public final Provider<StateMachine> stateMachineProvider;

  public final Provider<ActionFactory> actionFactoryProvider;

  public final Provider<PresentationManager> presentationManagerProvider;

  public final Provider<OverlayManager> overlayManagerProvider;

  public final Provider<RemoteLogger> remoteLoggerProvider;

  public final Provider<InnerBrowserManager> innerBrowserManagerProvider;

  public final Provider<RecordingController> recordingControllerProvider;

  public SdkMembersInjector2(Provider<StateMachine> stateMachineProvider,
      Provider<ActionFactory> actionFactoryProvider, Provider<PresentationManager> presentationManagerProvider,
      Provider<OverlayManager> overlayManagerProvider, Provider<RemoteLogger> remoteLoggerProvider,
      Provider<InnerBrowserManager> innerBrowserManagerProvider,
      Provider<RecordingController> recordingControllerProvider) {
    this.stateMachineProvider = stateMachineProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.presentationManagerProvider = presentationManagerProvider;
    this.overlayManagerProvider = overlayManagerProvider;
    this.remoteLoggerProvider = remoteLoggerProvider;
    this.innerBrowserManagerProvider = innerBrowserManagerProvider;
    this.recordingControllerProvider = recordingControllerProvider;
  }

  @Override
  public final void injectMembers(Object instance) {
    // The cast comes before every assignment, so an argument of the wrong type fails before any
    // field is set.
    t6 studyStartState = (t6) instance;
    // Only this dependency is wrapped lazily, so StateMachine is not obtained until a_6 is first read, and
    // is then cached.
    studyStartState.a_6 = DoubleCheck.lazy(stateMachineProvider);
    // These get calls run in field order during injection, so each of these dependencies is
    // fetched now rather than on first use.
    studyStartState.b = actionFactoryProvider.get();
    studyStartState.c = presentationManagerProvider.get();
    studyStartState.d = overlayManagerProvider.get();
    studyStartState.e = remoteLoggerProvider.get();
    studyStartState.g = innerBrowserManagerProvider.get();
    studyStartState.h = recordingControllerProvider.get();
  }
}
