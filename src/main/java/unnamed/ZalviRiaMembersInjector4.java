/*
 * Injects the fields of an o3 instance from nine providers kept since construction. injectMembers
 * casts its argument to o3, so any other type throws ClassCastException. Seven fields receive a
 * value from their provider's get() during injection. The other two differ: a_6 gets a lazy
 * wrapper around the state machine provider, and i receives the flow-operation provider itself, so
 * the target can obtain those values later.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.StateMachine;
import com.zalviria.sdk.o3;

public final class ZalviRiaMembersInjector4 implements MembersInjector {
    public final Provider<StateMachine> stateMachineProvider;

    public final Provider<ActionFactory> actionFactoryProvider;

    public final Provider<com.zalviria.sdk.PresentationManager> presentationManagerProvider;

    public final Provider<OverlayManager> overlayManagerProvider;

    public final Provider<RemoteLogger> remoteLoggerProvider;

    public final Provider<CheckListManager> checkListManagerProvider;

    public final Provider<InjectionTarget> injectionTargetProvider;

    public final Provider<FlowOperation> flowOperationProvider;

    public final Provider<RecordingController> recordingControllerProvider;

    /**
     * Providers are only stored here; none is called until injectMembers runs.
     */
    public ZalviRiaMembersInjector4(Provider<StateMachine> stateMachineProvider, Provider<ActionFactory> actionFactoryProvider, Provider<com.zalviria.sdk.PresentationManager> presentationManagerProvider, Provider<OverlayManager> overlayManagerProvider, Provider<RemoteLogger> remoteLoggerProvider, Provider<CheckListManager> checkListManagerProvider, Provider<InjectionTarget> injectionTargetProvider, Provider<FlowOperation> flowOperationProvider, Provider<RecordingController> recordingControllerProvider) {
        this.stateMachineProvider = stateMachineProvider;
        this.actionFactoryProvider = actionFactoryProvider;
        this.presentationManagerProvider = presentationManagerProvider;
        this.overlayManagerProvider = overlayManagerProvider;
        this.remoteLoggerProvider = remoteLoggerProvider;
        this.checkListManagerProvider = checkListManagerProvider;
        this.injectionTargetProvider = injectionTargetProvider;
        this.flowOperationProvider = flowOperationProvider;
        this.recordingControllerProvider = recordingControllerProvider;
    }

    @Override
    public final void injectMembers(Object target) {
        o3 instance = (o3) target;
        // DoubleCheck.lazy resolves the provider on the first get() call and returns that same
        // value on every later call.
        instance.a_6 = DoubleCheck.lazy(this.stateMachineProvider);
        // Each of these get() calls happens once per injection, in the order written.
        instance.b = this.actionFactoryProvider.get();
        instance.c = this.presentationManagerProvider.get();
        instance.d = this.overlayManagerProvider.get();
        instance.e = this.remoteLoggerProvider.get();
        instance.g = this.checkListManagerProvider.get();
        instance.h = this.injectionTargetProvider.get();
        // Stored unresolved, so every get() made later through this field goes back to the
        // provider.
        instance.i = this.flowOperationProvider;
        instance.j = this.recordingControllerProvider.get();
    }
}
