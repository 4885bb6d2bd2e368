package unnamed;

/**
 * Sets the injected fields on a FlowOperation. Any other instance type throws ClassCastException
 * at the cast.
 */
public final class AqiMembersInjector implements MembersInjector {
    public final Provider3<HttpClient> primaryProvider;
    public final Provider3<RemoteLogger> quaternaryProvider;
    public final Provider3<RecordingController> secondaryProvider;
    public final Provider3<ConnectionSettings> tertiaryProvider;

    public AqiMembersInjector(Provider3<HttpClient> primaryProvider, Provider3<RecordingController> secondaryProvider, Provider3<ConnectionSettings> tertiaryProvider, Provider3<RemoteLogger> quaternaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.tertiaryProvider = tertiaryProvider;
        this.quaternaryProvider = quaternaryProvider;
    }

    /**
     * Each provider's get() runs once per call, in this order, the logger's last.
     */
    @Override
    public final void injectMembers(Object instance) {
        FlowOperation operation = (FlowOperation) instance;
        operation.httpClient = this.primaryProvider.get();
        operation.recordingController = this.secondaryProvider.get();
        operation.connectionSettings = this.tertiaryProvider.get();
        // the logger is fetched but not stored on the operation
        RemoteLogger remoteLogger = this.quaternaryProvider.get();
    }
}
