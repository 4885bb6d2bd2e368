/*
 * Injects five dependencies into a ClickStreamEventManager from providers given at construction.
 * Three are resolved at once with get(). The post operation is stored as the provider itself. The
 * remote logger is wrapped with DoubleCheck.lazy, so it is created on first use and reused after
 * that.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ProvidedFieldsInjector implements MembersInjector {
    public final Provider<ConnectionSettings> connectionSettingsProvider;

    public final Provider<ClickStreamPostOperation> postOperationProvider;

    public final Provider<RemoteLogger> remoteLoggerProvider;

    public final Provider<UZQueueManager> queueManagerProvider;

    public final Provider<StudyEvaluator> studyEvaluatorProvider;

    public ProvidedFieldsInjector(
            Dependency connectionSettingsProvider,
            Provider postOperationProvider,
            Dependency remoteLoggerProvider,
            Provider queueManagerProvider,
            Provider studyEvaluatorProvider
    ) {
        this.connectionSettingsProvider = connectionSettingsProvider;
        this.postOperationProvider = postOperationProvider;
        this.remoteLoggerProvider = remoteLoggerProvider;
        this.queueManagerProvider = queueManagerProvider;
        this.studyEvaluatorProvider = studyEvaluatorProvider;
    }

    /**
     * The argument must be a ClickStreamEventManager, or the first cast throws a
     * ClassCastException. Each call invokes get on three providers, and their scoping decides
     * whether the injected objects are shared.
     */
    @Override
    public final void injectMembers(Object obj) {
        ((ClickStreamEventManager) obj).connectionSettings = connectionSettingsProvider.get();
        ((ClickStreamEventManager) obj).postOperationProvider = postOperationProvider;
        ((ClickStreamEventManager) obj).remoteLogger = DoubleCheck.lazy(remoteLoggerProvider);
        ((ClickStreamEventManager) obj).queueManager = queueManagerProvider.get();
        ((ClickStreamEventManager) obj).studyEvaluator = studyEvaluatorProvider.get();
    }
}
