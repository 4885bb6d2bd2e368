/*
 * Injects a RemoteLogger from four providers: the batcher and app info are resolved with get() on
 * each injectMembers call, while the log-entry and session-info providers are stored on the logger
 * unresolved.
 */
package unnamed;

public final class FieldInjector implements MembersInjector {
    public final Provider<EventBatcher> logBatcherProvider;
    public final Provider<UZQueueManager> appInfoProvider;
    public final Provider<SessionInfo> sessionInfoProvider;
    public final Provider<LogEntry> logEntryProvider;


    /**
     * Arguments arrive as batcher, app info, log entry, session info, so the last two are swapped
     * relative to the field declarations.
     */
    public FieldInjector(InstanceFactory logBatcherProvider, Provider appInfoProvider, Provider logEntryProvider, Provider sessionInfoProvider) {
        this.logBatcherProvider = logBatcherProvider;
        this.appInfoProvider = appInfoProvider;
        this.logEntryProvider = logEntryProvider;
        this.sessionInfoProvider = sessionInfoProvider;
    }

    @Override
    public final void injectMembers(Object obj) {
        RemoteLogger remoteLogger = (RemoteLogger) obj;
        remoteLogger.logBatcher = this.logBatcherProvider.get();
        remoteLogger.appInfo = this.appInfoProvider.get();
        remoteLogger.logEntryProvider = this.logEntryProvider;
        remoteLogger.sessionInfoProvider = this.sessionInfoProvider;
    }
}
