/*
 * Fills the dependency fields of a FlowOperation from four providers, making one get call per
 * provider on each injectMembers call. The providers are only stored by the constructor, and
 * nothing is fetched until injection.
 */
package unnamed;

import javax.inject.Provider;

public final class AqiMembersInjector implements MembersInjector {
    public final Provider<HttpClient> primaryProvider;
    public final Provider<RemoteLogger> quaternaryProvider;
    public final Provider<RecordingController> secondaryProvider;
    public final Provider<ConnectionSettings> tertiaryProvider;

    public AqiMembersInjector(Provider<HttpClient> primaryProvider, Provider<RecordingController> secondaryProvider, Provider<ConnectionSettings> tertiaryProvider, Provider<RemoteLogger> quaternaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.tertiaryProvider = tertiaryProvider;
        this.quaternaryProvider = quaternaryProvider;
    }

    @Override
    public final void injectMembers(Object instance) {
        // Any instance that is not a FlowOperation makes this cast throw ClassCastException before
        // any field is set.
        FlowOperation operation = (FlowOperation) instance;
        operation.httpClient = this.primaryProvider.get();
        operation.recordingController = this.secondaryProvider.get();
        operation.connectionSettings = this.tertiaryProvider.get();
        // the logger is fetched but not stored on the operation
        RemoteLogger remoteLogger = this.quaternaryProvider.get();
    }
}
