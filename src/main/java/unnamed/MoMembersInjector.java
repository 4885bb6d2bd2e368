/*
 * A Dagger-style members injector that fills the dependency fields of an mo instance from eight
 * providers supplied at construction. The state machine is wrapped in DoubleCheck.lazy, so it is
 * not fetched until first use and is then cached. Every other dependency is fetched through get()
 * on each injectMembers call.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import com.zalviria.sdk.StateMachine;
import com.zalviria.sdk.PresentationManager;
import com.zalviria.sdk.mo;

public final class MoMembersInjector implements MembersInjector {
    public final Provider<StateMachine> stateMachineProvider;

    public final Provider<ActionFactory> actionFactoryProvider;

    public final Provider<PresentationManager> presentationManagerProvider;

    public final Provider<OverlayManager> overlayManagerProvider;

    public final Provider<RemoteLogger> remoteLoggerProvider;

    public final Provider<InnerBrowserManager> innerBrowserManagerProvider;

    public final Provider<CheckListManager> checkListManagerProvider;

    public final Provider<RecordingController> recordingControllerProvider;

    /**
     * The constructor only stores the providers; nothing is resolved until injectMembers runs.
     */
    public MoMembersInjector(GenericProvider stateMachineProvider, ActionFactoryProvider actionFactoryProvider, GenericProvider presentationManagerProvider, Provider overlayManagerProvider, GenericProvider remoteLoggerProvider, Provider innerBrowserManagerProvider, Provider checkListManagerProvider, GenericProvider recordingControllerProvider) {
        this.stateMachineProvider = stateMachineProvider;
        this.actionFactoryProvider = actionFactoryProvider;
        this.presentationManagerProvider = presentationManagerProvider;
        this.overlayManagerProvider = overlayManagerProvider;
        this.remoteLoggerProvider = remoteLoggerProvider;
        this.innerBrowserManagerProvider = innerBrowserManagerProvider;
        this.checkListManagerProvider = checkListManagerProvider;
        this.recordingControllerProvider = recordingControllerProvider;
    }

    @Override
    public final void injectMembers(Object o) {
        // The argument must be an mo; any other type fails here with ClassCastException before any
        // field is assigned.
        mo studyState = (mo) o;
        studyState.a_6 = DoubleCheck.lazy(this.stateMachineProvider);
        // These get() calls run on every injection, so whether instances are shared between
        // targets depends on each provider's scoping.
        studyState.b = this.actionFactoryProvider.get();
        studyState.c = this.presentationManagerProvider.get();
        studyState.d = this.overlayManagerProvider.get();
        studyState.e = this.remoteLoggerProvider.get();
        studyState.g = this.innerBrowserManagerProvider.get();
        studyState.h_3 = this.checkListManagerProvider.get();
        studyState.i = this.recordingControllerProvider.get();
    }
}
