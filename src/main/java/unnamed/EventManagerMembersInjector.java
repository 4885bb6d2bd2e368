/*
 * Fills the injected fields of an EventManager from five providers passed to the constructor.
 * injectMembers casts its argument, then calls each provider once in field order and stores the
 * result. The remote logger is the exception: its value is fetched and discarded.
 */
package unnamed;

import java.time.Clock;

public final class EventManagerMembersInjector implements MembersInjector {
    public final Provider<StudyEvaluator> studyEvaluatorProvider;
    public final Provider<RecordingController> recordingControllerProvider;
    public final Provider<Clock> clockProvider;
    public final Provider<DeviceUtils> deviceUtilsProvider;
    public final Provider<RemoteLogger> remoteLoggerProvider;

    public EventManagerMembersInjector(Provider studyEvaluatorProvider, DelegatingProvider recordingControllerProvider, Clock2Factory clockProvider, DeviceUtilsFactory deviceUtilsProvider, DelegatingProvider remoteLoggerProvider) {
        this.studyEvaluatorProvider = studyEvaluatorProvider;
        this.recordingControllerProvider = recordingControllerProvider;
        this.clockProvider = clockProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
        this.remoteLoggerProvider = remoteLoggerProvider;
    }

    @Override
    public final void injectMembers(Object object) {
        // Any argument that is not an EventManager makes this cast throw ClassCastException before
        // any field is set.
        EventManager eventManager = (EventManager) object;
        // get is called on every injection, so whether two EventManagers share one instance
        // depends on each provider.
        eventManager.studyEvaluator = this.studyEvaluatorProvider.get();
        eventManager.recordingController = this.recordingControllerProvider.get();
        eventManager.clock = this.clockProvider.get();
        eventManager.deviceUtils = this.deviceUtilsProvider.get();
        // The logger is obtained but not injected.
        this.remoteLoggerProvider.get();
    }
}
