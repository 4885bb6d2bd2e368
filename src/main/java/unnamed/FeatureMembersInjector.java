package unnamed;

import com.zalviria.sdk.fg;

public final class FeatureMembersInjector implements MembersInjector {
   public final Provider3<fg> stateMachineProvider;
   public final Provider3<ActionFactory> actionFactoryProvider;
   public final Provider3<com.zalviria.sdk.gd> presentationManagerProvider;
   public final Provider3<OverlayManager> overlayManagerProvider;
   public final Provider3<RemoteLogger> remoteLoggerProvider;

   public FeatureMembersInjector(Provider3<fg> stateMachineProvider, Provider3<ActionFactory> actionFactoryProvider, Provider3<com.zalviria.sdk.gd> presentationManagerProvider, Provider3<OverlayManager> overlayManagerProvider, Provider3<RemoteLogger> remoteLoggerProvider) {
      this.stateMachineProvider = stateMachineProvider;
      this.actionFactoryProvider = actionFactoryProvider;
      this.presentationManagerProvider = presentationManagerProvider;
      this.overlayManagerProvider = overlayManagerProvider;
      this.remoteLoggerProvider = remoteLoggerProvider;
   }

   @Override
   public final void injectMembers(Object instance) {
      FeatureComponentBase target = (FeatureComponent) instance;
      target.stateMachine = DoubleCheck.lazy(this.stateMachineProvider);
      target.actionFactory = this.actionFactoryProvider.get();
      target.presentationManager = this.presentationManagerProvider.get();
      target.overlayManager = this.overlayManagerProvider.get();
      target.remoteLogger = this.remoteLoggerProvider.get();
   }
}
