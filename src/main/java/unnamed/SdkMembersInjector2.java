package unnamed;

import com.zalviria.sdk.fg;
import com.zalviria.sdk.gd;
import com.zalviria.sdk.t6;

/**
 * Fills the fields of a t6 instance from the providers passed in at construction.
 */
public final class SdkMembersInjector2 implements MembersInjector {
  public final Provider3<fg> stateMachineProvider;

  public final Provider3<ActionFactory> actionFactoryProvider;

  public final Provider3<gd> presentationManagerProvider;

  public final Provider3<OverlayManager> overlayManagerProvider;

  public final Provider3<RemoteLogger> remoteLoggerProvider;

  public final Provider3<InnerBrowserManager> innerBrowserManagerProvider;

  public final Provider3<RecordingController> recordingControllerProvider;

  public SdkMembersInjector2(Provider3<fg> stateMachineProvider,
      Provider3<ActionFactory> actionFactoryProvider, Provider3<gd> presentationManagerProvider,
      Provider3<OverlayManager> overlayManagerProvider, Provider3<RemoteLogger> remoteLoggerProvider,
      Provider3<InnerBrowserManager> innerBrowserManagerProvider,
      Provider3<RecordingController> recordingControllerProvider) {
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
    // Any instance other than t6 fails here with ClassCastException before any field is set.
    t6 studyStartState = (t6) instance;
    // Only this dependency is wrapped lazily, so fg is not obtained until a_6 is first read, and
    // is then cached.
    studyStartState.a_6 = DoubleCheck.lazy(stateMachineProvider);
    // The remaining fields each take whatever its provider returns at injection time.
    studyStartState.b = actionFactoryProvider.get();
    studyStartState.c = presentationManagerProvider.get();
    studyStartState.d = overlayManagerProvider.get();
    studyStartState.e = remoteLoggerProvider.get();
    studyStartState.g = innerBrowserManagerProvider.get();
    studyStartState.h = recordingControllerProvider.get();
  }
}
