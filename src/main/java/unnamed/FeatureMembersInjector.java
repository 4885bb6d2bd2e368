/*
 * Fills the dependency fields of a FeatureComponent from five providers supplied at construction.
 */
package unnamed;

import com.zalviria.sdk.StateMachine;
import javax.inject.Provider;

public final class FeatureMembersInjector implements MembersInjector {
   public final Provider<StateMachine> stateMachineProvider;
   public final Provider<ActionFactory> actionFactoryProvider;
   public final Provider<com.zalviria.sdk.PresentationManager> presentationManagerProvider;
   public final Provider<OverlayManager> overlayManagerProvider;
   public final Provider<RemoteLogger> remoteLoggerProvider;

   public FeatureMembersInjector(Provider<StateMachine> stateMachineProvider, Provider<ActionFactory> actionFactoryProvider, Provider<com.zalviria.sdk.PresentationManager> presentationManagerProvider, Provider<OverlayManager> overlayManagerProvider, Provider<RemoteLogger> remoteLoggerProvider) {
      this.stateMachineProvider = stateMachineProvider;
      this.actionFactoryProvider = actionFactoryProvider;
      this.presentationManagerProvider = presentationManagerProvider;
      this.overlayManagerProvider = overlayManagerProvider;
      this.remoteLoggerProvider = remoteLoggerProvider;
   }

   @Override
   public final void injectMembers(Object instance) {
      // The instance must be a FeatureComponent, or the cast throws ClassCastException.
      FeatureComponentBase target = (FeatureComponent) instance;
      // DoubleCheck.lazy defers getting the state machine until the field is first read, and then
      // caches it. The other four fields are fetched from their providers right away, on each
      // injectMembers call.
      target.stateMachine = DoubleCheck.lazy(this.stateMachineProvider);
      target.actionFactory = this.actionFactoryProvider.get();
      target.presentationManager = this.presentationManagerProvider.get();
      target.overlayManager = this.overlayManagerProvider.get();
      target.remoteLogger = this.remoteLoggerProvider.get();
   }
}
